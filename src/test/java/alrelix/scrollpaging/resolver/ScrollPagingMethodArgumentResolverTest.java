/*
 * Drives ScrollPagingMethodArgumentResolver through a standalone MockMvc. A controller echoes the
 * fields the resolver filled in, joined by commas: policyPageCount, pageCount, pageConditionKey,
 * pageNextYn and pageTotalCount. The global policy stays at its default, and a named policy "five"
 * has a page count of 5. The tests show that the request's pageCount goes to policyPageCount,
 * while pageCount holds the policy's count.
 */
package alrelix.scrollpaging.resolver;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import alrelix.paging.exception.PagingException;
import alrelix.scrollpaging.model.ScrollPagingEntity;
import alrelix.scrollpaging.model.ScrollPagingMap;
import alrelix.scrollpaging.policy.DefaultScrollPagingPolicy;
import alrelix.scrollpaging.policy.ScrollPagingPolicyResolver;
import alrelix.scrollpaging.policy.annotation.ScrollPagingPolicy;

import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

public class ScrollPagingMethodArgumentResolverTest {

	public static class Search extends ScrollPagingEntity {
		private String keyword;
		public String getKeyword()				{	return keyword;	}
		public void setKeyword(String keyword)	{	this.keyword = keyword;	}
	}

	@RestController
	public static class SearchController {

		@RequestMapping("/bean")
		public String bean(Search search) {
			return search.getKeyword() + "," + fields(search);
		}

		@RequestMapping("/map")
		public String map(ScrollPagingMap map) {
			// A TreeMap orders the keys so that the printed map is stable.
			return new TreeMap<String, Object>(map.getMap()) + "," + fields(map);
		}

		@RequestMapping("/named")
		public String named(@ScrollPagingPolicy("five") Search search) {
			return fields(search);
		}

		@RequestMapping("/unknown")
		public String unknown(@ScrollPagingPolicy("missing") Search search) {
			return fields(search);
		}

		private String fields(ScrollPagingEntity entity) {
			return entity.getPolicyPageCount() + "," + entity.getPageCount() + "," + entity.getPageConditionKey() + ","
					+ entity.getPageNextYn() + "," + entity.getPageTotalCount();
		}
	}

	private MockMvc mvc;

	@Before
	public void setUp() {
		ScrollPagingPolicyResolver policies = new ScrollPagingPolicyResolver();
		DefaultScrollPagingPolicy five = new DefaultScrollPagingPolicy();
		five.setPageCount(5);
		policies.getOptionalPolicyMap().put("five", five);
		ScrollPagingMethodArgumentResolver resolver = new ScrollPagingMethodArgumentResolver();
		resolver.setScrollPagingPolicyResolver(policies);
		mvc = MockMvcBuilders.standaloneSetup(new SearchController()).setCustomArgumentResolvers(resolver).build();
	}

	@Test
	public void beanEntityTakesPolicyPageCount() throws Exception {
		// The request's 50 becomes policyPageCount while pageCount stays at the global 10; the
		// other fields are bound from their parameters.
		mvc.perform(get("/bean?keyword=k&pageCount=50&pageConditionKey=30&pageNextYn=Y&pageTotalCount=95"))
				.andExpect(content().string("k,50,10,30,Y,95"));
		// Without parameters, policyPageCount falls back to the policy's 10, the key stays null,
		// and pageNextYn comes back empty rather than null.
		mvc.perform(get("/bean")).andExpect(content().string("null,10,10,null,,0"));
	}

	@Test
	public void mapEntityHoldsParameters() throws Exception {
		// The map holds the request parameters as sent, and their pageCount still sets
		// policyPageCount to 20.
		mvc.perform(get("/map?keyword=k&pageCount=20")).andExpect(content().string("{keyword=k, pageCount=20},20,10,null,,0"));
	}

	@Test
	public void namedPolicyAndUnknownName() throws Exception {
		// Under "five", the request's 7 becomes policyPageCount and the named policy's 5 becomes
		// pageCount.
		mvc.perform(get("/named?pageCount=7")).andExpect(content().string("7,5,null,,0"));
		try {
			mvc.perform(get("/unknown"));
			fail();
		} catch (Exception e) {
			// MockMvc rethrows the handler's failure wrapped in another exception, so the
			// PagingException is its cause.
			assertTrue(e.getCause() instanceof PagingException);
		}
	}
}
