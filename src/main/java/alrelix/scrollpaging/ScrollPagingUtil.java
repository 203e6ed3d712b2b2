/*
 * Builds the scroll paging UI object for a paged list. It looks up a policy resolver in the web
 * application context of the current request and picks either a named UI policy or the global one.
 * It then creates the policy's UI class by name and gives that instance the list and the policy.
 */
package alrelix.scrollpaging;

import alrelix.paging.exception.PagingException;
import alrelix.scrollpaging.model.ScrollPagingList;
import alrelix.scrollpaging.policy.DefaultScrollPagingUIPolicy;
import alrelix.scrollpaging.policy.ScrollPagingUIPolicyResolver;
import alrelix.scrollpaging.ui.ScrollPagingUI;
import alrelix.util.ClassUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class ScrollPagingUtil {

	/**
	 * ScrollPagingUI Class 객체 생성
	 *
	 * @param pagedList
	 * @return
	 */
	public static ScrollPagingUI getUIClass(ScrollPagingList<?> pagedList) {
		return getUIClass(pagedList,null);
	}

	/**
	 * ScrollPagingUI Class 객체 생성
	 * - uiPolicy가 없으면 Bean 등록된 UI Policy 중 Global Policy를, 있으면 해당 이름의 Policy를 적용
	 * @param pagedList
	 * @param uiPolicy
	 * @return
	 */
	public static ScrollPagingUI getUIClass(ScrollPagingList<?> pagedList,String uiPolicy) {
		// Must be called while a request is bound to the current thread through
		// RequestContextHolder, since the request and its session supply the servlet context.
		HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
		WebApplicationContext wContext = WebApplicationContextUtils.getWebApplicationContext(request.getSession().getServletContext());
		ScrollPagingUIPolicyResolver pagingTagPolicyResolver = null;
		try {
			pagingTagPolicyResolver = wContext.getBean(ScrollPagingUIPolicyResolver.class);
		} catch (NoSuchBeanDefinitionException ex) {
			// With no resolver bean registered, a fresh resolver is used, so only its default
			// global policy exists and any named lookup throws.
			pagingTagPolicyResolver = new ScrollPagingUIPolicyResolver();
		}
		DefaultScrollPagingUIPolicy pagingUIPolicy = null;
		ScrollPagingUI pagingUI = null;
		// A null or empty name selects the global policy; any other name must be a key of the
		// named map, or a PagingException is thrown.
		if (uiPolicy != null && uiPolicy.length() != 0 ) {
			if (!pagingTagPolicyResolver.getOptionalPolicyMap().containsKey(uiPolicy)) {
				throw new PagingException("No Such Policy exists : " + uiPolicy);
			}
			pagingUIPolicy = pagingTagPolicyResolver.getOptionalPolicyMap().get(uiPolicy);
		} else {
			pagingUIPolicy = pagingTagPolicyResolver.getGlobalPolicy();
		}
		String pageUIClassName = pagingUIPolicy.getUiClassName();
		// The class named by the policy is created reflectively and must implement ScrollPagingUI
		// for this cast to succeed.
		pagingUI = (ScrollPagingUI)ClassUtil.getInstance(pageUIClassName);
		pagingUI.setScrollPagedList(pagedList);
		pagingUI.setScrollPagingUIPolicy(pagingUIPolicy);


		return pagingUI;
	}

}
