package alrelix.scrollpaging.ui;

import alrelix.scrollpaging.model.ScrollPagingList;
import alrelix.scrollpaging.policy.DefaultScrollPagingUIPolicy;

import javax.servlet.http.HttpServletRequest;

/**
 * ScrollPagingUtil creates implementations by class name, then calls both setters before any show
 * method runs.
 */
public interface ScrollPagingUI {

	/**
	 * PagedList 객체 세팅
	 * 
	 * @param pagedList
	 */
	public void setScrollPagedList(ScrollPagingList<?> pagedList);

	/**
	 * ScrollPagingUIPolicy 세팅
	 * 
	 * @param uiPolicy
	 */
	public void setScrollPagingUIPolicy(DefaultScrollPagingUIPolicy uiPolicy);

	/**
	 * ScrollPagedList 객체 반환
	 * 
	 * @return
	 */
	public ScrollPagingList<?> getScrollPagedList();

	/**
	 * JavaScript showJavaScript
	 * 
	 * @return String
	 */
	public String showJavaScript();

	/**
	 * Hidden Parameter showHiddenParam
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @return String
	 */
	public String showHiddenParam(HttpServletRequest request);

	/**
	 * Custom PageCount showCustomPageCount
	 * 
	 * @return String
	 */
	public String showCustomPageCount();
	
	/**
	 * ScrollPagingOutTag calls this when its value is "showTotalCountFrame" and prints the result
	 * into the page.
	 */
	public String showTotalCountFrame();
	
	public void setUIPolicy(String uiPolicy);

	public String getUIPolicy();
}
