/*
 * Runs the paging and scroll paging JSP tags against a mock page, the way a page would. Both UI
 * policy resolvers sit in a root web application context, with one named policy each: "words" and
 * "small". Each test first runs PagingTag or ScrollPagingTag with a result list, then one or more
 * output tags that render from the state that first tag set up. The run helper returns only what
 * was printed since its previous call, so each assertion sees the output of one tag.
 */
package alrelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alrelix.paging.exception.PagingException;
import alrelix.paging.model.PagingList;
import alrelix.paging.policy.DefaultPagingUIPolicy;
import alrelix.paging.policy.PagingUIPolicyResolver;
import alrelix.paging.ui.tags.PagingAddHiddenParamTag;
import alrelix.paging.ui.tags.PagingOutTag;
import alrelix.paging.ui.tags.PagingSortTag;
import alrelix.paging.ui.tags.PagingTag;
import alrelix.scrollpaging.model.ScrollPagingList;
import alrelix.scrollpaging.policy.DefaultScrollPagingUIPolicy;
import alrelix.scrollpaging.policy.ScrollPagingUIPolicyResolver;
import alrelix.scrollpaging.ui.tags.ScrollPagingAddHiddenParamTag;
import alrelix.scrollpaging.ui.tags.ScrollPagingOutTag;
import alrelix.scrollpaging.ui.tags.ScrollPagingTag;
import alrelix.web.servlet.tags.Tag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.context.support.StaticWebApplicationContext;

/**
 * The seven tags as a page runs them, with the policy resolvers in the root context.
 */
public class TagsTest {

	private MockHttpServletRequest request;
	private MockHttpServletResponse response;
	private MockPageContext pageContext;
	/**
	 * Length of the response content already returned by run; the next call returns only what
	 * follows it.
	 */
	private int printed;

	@Before
	public void setUp() {
		MockServletContext servletContext = new MockServletContext();
		StaticWebApplicationContext root = new StaticWebApplicationContext();
		root.setServletContext(servletContext);
		root.refresh();
		PagingUIPolicyResolver pagingResolver = new PagingUIPolicyResolver();
		DefaultPagingUIPolicy words = new DefaultPagingUIPolicy();
		words.setMoveFirstPage("first");
		words.setMoveEndPage("last");
		// Only the first and end labels are overridden, so every other label keeps its default.
		pagingResolver.getOptionalPolicyMap().put("words", words);
		root.getBeanFactory().registerSingleton("pagingUIPolicyResolver", pagingResolver);
		ScrollPagingUIPolicyResolver scrollResolver = new ScrollPagingUIPolicyResolver();
		DefaultScrollPagingUIPolicy small = new DefaultScrollPagingUIPolicy();
		small.setCustomPageCount(new int[] { 5, 15 });
		scrollResolver.getOptionalPolicyMap().put("small", small);
		root.getBeanFactory().registerSingleton("scrollPagingUIPolicyResolver", scrollResolver);
		// Stores the context under Spring's root-context attribute, where a lookup through the
		// servlet context finds the two resolvers.
		servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, root);

		request = new MockHttpServletRequest(servletContext);
		response = new MockHttpServletResponse();
		// UTF-8 keeps the non-ASCII arrow labels intact when the content is read back as a string.
		response.setCharacterEncoding("UTF-8");
		pageContext = new MockPageContext(servletContext, request, response);
		// Binds the request to the thread for code that reads it through RequestContextHolder.
		// tearDown unbinds it so it does not leak into the next test.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
	}

	@After
	public void tearDown() {
		RequestContextHolder.resetRequestAttributes();
	}

	/** What the tag printed. */
	private String run(Tag tag) throws Exception {
		tag.setPageContext(pageContext);
		tag.doStartTag();
		// The JSP writer buffers, so without this flush the response would not yet hold the tag's
		// output.
		pageContext.getOut().flush();
		String all = response.getContentAsString();
		String out = all.substring(printed);
		printed = all.length();
		return out;
	}

	private String paging(PagingList<?> list, String uiPolicy, String value) throws Exception {
		PagingTag tag = new PagingTag();
		tag.setResultList(list);
		tag.setUiPolicy(uiPolicy);
		run(tag);
		return out(value);
	}

	private String out(String value) throws Exception {
		PagingOutTag out = new PagingOutTag();
		out.setValue(value);
		return run(out);
	}

	/**
	 * No rows are added, because the outputs tested here depend only on these counts.
	 */
	private PagingList<String> list(int currentPage, int rowSize, int totalRows) {
		PagingList<String> list = new PagingList<String>();
		list.setCurrentPage(currentPage);
		list.setRowSize(rowSize);
		list.setTotalRows(totalRows);
		return list;
	}

	/**
	 * With 195 rows of 10 there are (195 + 9) / 10 = 20 pages. Page 12 lies in block (12 - 1) / 10
	 * + 1 = 2, so the index shows 11 to 20 and the previous-block link goes to page 10. The
	 * next-block target, 21, is past 20 and shows as a plain label.
	 */
	@Test
	public void pagingOutputsOfSeveralPages() throws Exception {
		// page 12 of 20: the second block of ten, no next block
		assertTrue(paging(list(12, 10, 195), null, "showIndexFrame").startsWith("<a href=\"javascript:pagingGoPage(1)\">◁</a> <a href=\"javascript:pagingGoPage(10)\">◀◀</a> "
				+ "<a href=\"javascript:pagingGoPage(11)\">[before]</a> "
				+ "<a href=\"javascript:pagingGoPage(11)\" style=\"color:black;size:3\">11</a>|<span style=\"color:red;size:3\">12</span>|"
				+ "<a href=\"javascript:pagingGoPage(13)\" style=\"color:black;size:3\">13</a>|"));
		// The out tag reads the same paging state again without rerunning PagingTag.
		assertTrue(out("showIndexFrame").endsWith("|<a href=\"javascript:pagingGoPage(20)\" style=\"color:black;size:3\">20</a> "
				+ "<a href=\"javascript:pagingGoPage(13)\">[next]</a> ▶▶ <a href=\"javascript:pagingGoPage(20)\">▷</a>"));
		assertEquals("Total 195 rows, page 12 / 20", out("showCountFrame"));
		// The current row is (12 - 1) * 10 + 1 = 111.
		assertEquals("12 111 20 195", out("getCurrentPage") + " " + out("getCurrentRow") + " " + out("getPages") + " " + out("getRows"));
		String select = out("showSelectIndex");
		assertTrue(select.startsWith("<select onchange=\"pagingGoPage(this.value)\"><option value=\"1\">1</option>"));
		assertTrue(select.contains("<option value=\"12\" selected=\"selected\">12</option>"));
		assertTrue(select.endsWith("<option value=\"20\">20</option></select>"));
		// The default policy offers row sizes 10, 20 and 50, with the list's 10 selected.
		assertEquals("<select onchange=\"pagingRowSize(this.value)\"><option value=\"10\" selected=\"selected\">10</option>"
				+ "<option value=\"20\">20</option><option value=\"50\">50</option></select>", out("showCustomRowSize"));
		assertTrue(out("showJavaScript").contains("function pagingSort(column, order)"));
	}

	@Test
	public void pagingMovesWithoutTargetArePlainLabels() throws Exception {
		// 11 rows make 2 pages. On page 1 the first, previous-block and previous-page targets are
		// page 1 or 0, so they stay plain, and so does the next-block target 11.
		assertEquals("◁ ◀◀ [before] <span style=\"color:red;size:3\">1</span>|<a href=\"javascript:pagingGoPage(2)\" style=\"color:black;size:3\">2</a> "
				+ "<a href=\"javascript:pagingGoPage(2)\">[next]</a> ▶▶ <a href=\"javascript:pagingGoPage(2)\">▷</a>",
				paging(list(1, 10, 11), null, "showIndexFrame"));
		// With no rows there are 0 pages, so every move is a plain label and the empty index
		// leaves two spaces in the middle.
		assertEquals("◁ ◀◀ [before]  [next] ▶▶ ▷", paging(list(1, 10, 0), null, "showIndexFrame"));
	}

	@Test
	public void pagingNamedPolicy() throws Exception {
		// Tags are stripped so that only the label from the "words" policy is compared. On page 2
		// of 10 both the first and the end label are links.
		assertEquals("first", paging(list(2, 10, 100), "words", "showMoveFirstPage").replaceAll("<[^>]*>", ""));
		assertEquals("last", out("showMoveEndPage").replaceAll("<[^>]*>", ""));
		try {
			// An unknown policy name fails with PagingException instead of using the default.
			paging(list(1, 10, 100), "missing", "showIndex");
			fail();
		} catch (PagingException expected) {
		}
	}

	@Test
	public void sortFieldMarksAndTogglesCurrentColumn() throws Exception {
		PagingList<String> list = list(1, 10, 30);
		list.setSortColumn("name");
		list.setSortOrder("asc");
		paging(list, null, "showIndex");
		// The current column, sorted ascending, gets the ascending marker and a link to
		// descending. Another column gets no marker and a link to ascending.
		assertEquals("<a href=\"javascript:pagingSort('name','desc')\">Name▲</a>", sort("Name", "name"));
		assertEquals("<a href=\"javascript:pagingSort('no','asc')\">No</a>", sort("No", "no"));
		// Changing the list after the tag ran shows up in the next output, so the UI keeps the
		// same list object.
		list.setSortOrder("desc");
		assertEquals("<a href=\"javascript:pagingSort('name','asc')\">Name▼</a>", sort("Name", "name"));
	}

	private String sort(String title, String column) throws Exception {
		PagingSortTag tag = new PagingSortTag();
		tag.setTitle(title);
		tag.setColumn(column);
		return run(tag);
	}

	@Test
	public void pagingHiddenParamsCarryRequestParameters() throws Exception {
		request.addParameter("keyword", "a&b");
		request.addParameter("currentPage", "9");
		PagingList<String> list = list(3, 20, 100);
		list.setSortColumn("no");
		paging(list, null, "showIndex");
		// The list's currentPage 3 replaces the request's 9, the unset sortOrder becomes an empty
		// value, and the keyword is HTML-escaped.
		assertEquals("<input type=\"hidden\" name=\"currentPage\" value=\"3\"/>\n<input type=\"hidden\" name=\"rowSize\" value=\"20\"/>\n"
				+ "<input type=\"hidden\" name=\"sortColumn\" value=\"no\"/>\n<input type=\"hidden\" name=\"sortOrder\" value=\"\"/>\n"
				+ "<input type=\"hidden\" name=\"keyword\" value=\"a&amp;b\"/>\n", run(new PagingAddHiddenParamTag()));
	}

	/**
	 * Every scroll test runs with page count 20, next flag Y, key 40 and total 95.
	 */
	private String scroll(String uiPolicy, String value) throws Exception {
		ScrollPagingList<String> list = new ScrollPagingList<String>();
		list.setPageCount(20);
		list.setPageNextYn("Y");
		list.setPageConditionKey("40");
		list.setPageTotalCount(95);
		ScrollPagingTag tag = new ScrollPagingTag();
		tag.setResultList(list);
		tag.setScrollUiPolicy(uiPolicy);
		run(tag);
		ScrollPagingOutTag out = new ScrollPagingOutTag();
		out.setValue(value);
		return run(out);
	}

	@Test
	public void scrollPagingOutputs() throws Exception {
		request.addParameter("keyword", "<k>");
		assertEquals("Total 95", scroll(null, "showTotalCountFrame"));
		// The keyword request parameter rides along, escaped, after the four scroll inputs.
		assertEquals("<input type=\"hidden\" name=\"pageCount\" value=\"20\"/>\n<input type=\"hidden\" name=\"pageNextYn\" value=\"Y\"/>\n"
				+ "<input type=\"hidden\" name=\"pageConditionKey\" value=\"40\"/>\n<input type=\"hidden\" name=\"pageTotalCount\" value=\"95\"/>\n"
				+ "<input type=\"hidden\" name=\"keyword\" value=\"&lt;k&gt;\"/>\n", run(new ScrollPagingAddHiddenParamTag()));
		assertTrue(scroll(null, "showJavaScript").contains("if (f.pageNextYn.value == 'Y') f.submit();"));
		// The default policy offers 10, 20 and 50 with 20 selected. The "small" policy offers only
		// 5 and 15, so no option is selected.
		assertEquals("<select onchange=\"scrollPagingCount(this.value)\"><option value=\"10\">10</option>"
				+ "<option value=\"20\" selected=\"selected\">20</option><option value=\"50\">50</option></select>", scroll(null, "showCustomPageCount"));
		assertEquals("<select onchange=\"scrollPagingCount(this.value)\"><option value=\"5\">5</option><option value=\"15\">15</option></select>",
				scroll("small", "showCustomPageCount"));
	}
}
