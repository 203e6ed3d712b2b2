package alrelix.scrollpaging.resolver;

import alrelix.paging.exception.PagingException;
import alrelix.scrollpaging.model.ScrollPagingEntity;
import alrelix.scrollpaging.model.ScrollPagingMap;
import alrelix.scrollpaging.policy.DefaultScrollPagingPolicy;
import alrelix.scrollpaging.policy.ScrollPagingPolicyResolver;
import alrelix.scrollpaging.policy.annotation.ScrollPagingPolicy;
import alrelix.util.NullUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.bind.support.WebRequestDataBinder;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * Controller에서 @ScrollPagingPolicy 로 설정된 Bean 을 찾고 적용하는 클래스
 *
 *
 */
public class ScrollPagingMethodArgumentResolver implements HandlerMethodArgumentResolver {

	/**
	 * Must be set before the first request, because resolveArgument uses it without a null check.
	 */
	private ScrollPagingPolicyResolver scrollPagingPolicyResolver;

	/**
	 * Resolver에 필드에 세팅 Bean을 얻어온다. (xml 참조).
	 * 
	 * @param scrollPagingPolicyResolver
	 *            ScrollPagingPolicyResolver 설정
	 */
	public void setScrollPagingPolicyResolver(ScrollPagingPolicyResolver scrollPagingPolicyResolver) {
		this.scrollPagingPolicyResolver = scrollPagingPolicyResolver;
	}

	/**
	 * supports parameter
	 * 
	 * @param parameter
	 *            MethodParameter
	 * @return boolean
	 */
	public boolean supportsParameter(MethodParameter parameter) {
		// Matches any ScrollPagingEntity type or subtype, whether or not it carries the
		// annotation.
		return ScrollPagingEntity.class.isAssignableFrom(parameter.getParameterType());
	}

	/**
	 * resolve argument
	 * 
	 * @param parameter
	 *            MethodParameter
	 * @param mavContainer
	 *            ModelAndViewContainer
	 * @param webRequest
	 *            NativeWebRequest
	 * @param binderFactory
	 *            WebDataBinderFactory
	 * @return Object
	 * @throws Exception
	 */
	public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer, NativeWebRequest webRequest,
			WebDataBinderFactory binderFactory) throws Exception {

		// 설정이 잡혀 있을 경우
		DefaultScrollPagingPolicy scrollPagingConfig = null;
		ScrollPagingPolicy policy = parameter.getParameterAnnotation(ScrollPagingPolicy.class);
		// No annotation or a blank value selects the global policy. An unknown name throws instead
		// of falling back.
		if (policy != null && !NullUtil.isNone(policy.value())) {
			if (!scrollPagingPolicyResolver.getOptionalPolicyMap().containsKey(policy.value())) {
				throw new PagingException("No Such Policy exists : " + policy.value());
			}
			scrollPagingConfig = scrollPagingPolicyResolver.getOptionalPolicyMap().get(policy.value());
		} else {
			scrollPagingConfig = scrollPagingPolicyResolver.getGlobalPolicy();
		}

		// The parameter type needs an accessible no-argument constructor. An interface or abstract
		// type fails here.
		ScrollPagingEntity scrollPagingEntity = (ScrollPagingEntity) parameter.getParameterType().newInstance();

		// Map접근일때
		if (scrollPagingEntity instanceof ScrollPagingMap) {
			((ScrollPagingMap) scrollPagingEntity).setMap(bindingPagingMap(webRequest));
		} else {
			// Map entities instead receive a raw map of every request parameter.
			new WebRequestDataBinder(scrollPagingEntity).bind(webRequest);
		}

		// Paging fields are bound last, so the policy's pageCount holds for bean entities too.
		bindPagingEntity(webRequest, scrollPagingConfig, scrollPagingEntity);

		return scrollPagingEntity;
	}

	/**
	 * ScrollPagingEntity 에 pageCount, pageNextYn, pageConditionKey, pageTotalCount 데이터 바인딩
	 * 
	 * @param webRequest
	 *            NativeWebRequest
	 * @param scrollPagingConfig
	 *            EntityConfig
	 * @param scrollPagingEntity
	 *            ScrollPagingEntity
	 * @exception Exception
	 */
	protected void bindPagingEntity(NativeWebRequest webRequest, DefaultScrollPagingPolicy scrollPagingConfig, ScrollPagingEntity scrollPagingEntity) throws Exception {

		String pageCount = webRequest.getParameter("pageCount");
		String pageNextYn = webRequest.getParameter("pageNextYn");
		String pageConditionKey = webRequest.getParameter("pageConditionKey");
		String pageTotalCount = webRequest.getParameter("pageTotalCount");
		
		// Policy Page Count (Null이면 Default Count 적용)
		if (!NullUtil.isNone(pageCount)) {
			// The request value only sets policyPageCount, while pageCount always takes the
			// policy's value. For example, pageCount=50 with a policy of 10 gives policyPageCount
			// 50 and pageCount 10. parseInt throws on non-numeric text, and values like 0 or -5
			// pass unchecked.
			scrollPagingEntity.setPolicyPageCount(Integer.parseInt(pageCount));
		} else {
			scrollPagingEntity.setPolicyPageCount(scrollPagingConfig.getPageCount());
		}

		// Page Count는 항상 Policy의 Count 적용
		scrollPagingEntity.setPageCount(scrollPagingConfig.getPageCount());
		// When the key is absent, the entity keeps whatever value it already had.
		if (!NullUtil.isNone(pageConditionKey)) {
			scrollPagingEntity.setPageConditionKey(pageConditionKey);
		}

		// 다음 페이지 여부 (Null이면 빈 문자열 처리)
		if (!NullUtil.isNone(pageNextYn)) {
			scrollPagingEntity.setPageNextYn(pageNextYn);
		} else {
			scrollPagingEntity.setPageNextYn("");
		}

		// The total count is set only when sent, and parseInt throws on non-numeric text.
		if (!NullUtil.isNone(pageTotalCount)) {
			scrollPagingEntity.setPageTotalCount(Integer.parseInt(pageTotalCount));
		}
	}

	/**
	 * ScrollPagingMap에 Parameter Name:key,Value:value 설정
	 * 
	 * @param webRequest
	 *            NativeWebRequest
	 * @return Map<String, Object>
	 */
	protected Map<String, Object> bindingPagingMap(NativeWebRequest webRequest) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		Iterator<String> iterator = webRequest.getParameterNames();
		while (iterator.hasNext()) {
			String name = iterator.next();
			// Only the first value of a repeated parameter is kept, so a=1&a=2 maps a to "1".
			String value = webRequest.getParameter(name);
			paramMap.put(name, value);
		}
		return paramMap;
	}

}
