/*
 * Builds the paging UI object that renders a paged list, choosing its look from a named or global
 * policy. getUIClass finds the request bound to the current thread, takes the
 * PagingUIPolicyResolver bean from the web application context or a fresh default resolver, and
 * picks a DefaultPagingUIPolicy. It then creates the UI class named by that policy and hands it
 * the list and the policy.
 */
package alrelix.paging;

import alrelix.paging.exception.PagingException;
import alrelix.paging.model.PagingList;
import alrelix.paging.policy.DefaultPagingUIPolicy;
import alrelix.paging.policy.PagingUIPolicyResolver;
import alrelix.paging.ui.PagingUI;
import alrelix.util.ClassUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class PagingUtil {

	@SuppressWarnings( "unchecked" )
	public static PagingUI getUIClass(PagingList<?> pagedList){
		// A null policy name makes the overload below use the resolver's global policy.
		return getUIClass(pagedList, null);
	}

	@SuppressWarnings( "unchecked" )
	public static PagingUI getUIClass(PagingList<?> pagedList, String uiPolicy){
		//request로부터 필요객체 DefaultPagingUIPolicy, PagingList
		HttpServletRequest request = ( (ServletRequestAttributes) RequestContextHolder.getRequestAttributes() ).getRequest();

		WebApplicationContext wContext = WebApplicationContextUtils.getWebApplicationContext(request.getSession().getServletContext());

		
		
		PagingUIPolicyResolver pagingTagPolicyResolver = null;
		try{
			// Any RuntimeException lands in the catch, including no matching bean, several
			// candidates, or a null context.
			pagingTagPolicyResolver = wContext.getBean(PagingUIPolicyResolver.class);
		}catch( RuntimeException ex ){
			// no usable resolver bean: fall back to the default policies
			pagingTagPolicyResolver = new PagingUIPolicyResolver();
		}

		DefaultPagingUIPolicy pagingUIPolicy = null;
		PagingUI pagingUI = null;

		// Null or empty selects the global policy; a non-empty name absent from the optional map,
		// e.g. "admin", throws PagingException.
		if( uiPolicy != null && uiPolicy.length() != 0 ){
			if( !pagingTagPolicyResolver.getOptionalPolicyMap().containsKey(uiPolicy) ){
				throw new PagingException("No Such Policy exists : "+uiPolicy);
			}
			pagingUIPolicy = pagingTagPolicyResolver.getOptionalPolicyMap().get(uiPolicy);
		}else{
			pagingUIPolicy = pagingTagPolicyResolver.getGlobalPolicy();
		}
		
		String pageUIClassName = pagingUIPolicy.getUiClassName();
		
		// The cast fails with ClassCastException if the named class does not implement PagingUI.
		pagingUI = (PagingUI) ClassUtil.getInstance(pageUIClassName);
		pagingUI.setPagedList(pagedList);		
		pagingUI.setPagingUIPolicy(pagingUIPolicy);
		
		return pagingUI;
	}
}
