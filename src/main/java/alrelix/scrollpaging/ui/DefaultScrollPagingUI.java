/*
 * Turns a ScrollPagingList and its DefaultScrollPagingUIPolicy into HTML: a script, hidden inputs
 * that carry the scroll state, a page-count select and a total. The list and the policy must both
 * be set before any show method runs, because those methods read them directly.
 */
package alrelix.scrollpaging.ui;

import alrelix.paging.ui.DefaultPagingUI;
import alrelix.scrollpaging.model.ScrollPagingList;
import alrelix.scrollpaging.policy.DefaultScrollPagingUIPolicy;

import javax.servlet.http.HttpServletRequest;

/**
 * Renders the scroll paging controls under its DefaultScrollPagingUIPolicy.
 */
public class DefaultScrollPagingUI implements ScrollPagingUI {

	private ScrollPagingList<?> pagedList;

	private DefaultScrollPagingUIPolicy uiPolicy;

	private String uiPolicyName;

	public void setScrollPagedList(ScrollPagingList<?> pagedList)		{	this.pagedList = pagedList;	}
	public ScrollPagingList<?> getScrollPagedList()						{	return pagedList;	}

	public void setScrollPagingUIPolicy(DefaultScrollPagingUIPolicy uiPolicy)	{	this.uiPolicy = uiPolicy;	}

	public void setUIPolicy(String uiPolicy)		{	this.uiPolicyName = uiPolicy;	}
	public String getUIPolicy()						{	return uiPolicyName;	}

	/**
	 * scrollPagingNext() submits the form of the hidden inputs while pageNextYn is "Y";
	 * scrollPagingCount(count) sets pageCount and fetches from the start.
	 */
	public String showJavaScript() {
		// Both functions find the form through the first element named pageNextYn, so the inputs
		// from showHiddenParam must sit inside that form. scrollPagingCount empties
		// pageConditionKey so that the fetch starts again from the first row.
		return "<script type=\"text/javascript\">\n"
			+ "function scrollPagingForm() { return document.getElementsByName('pageNextYn')[0].form; }\n"
			+ "function scrollPagingNext() { var f = scrollPagingForm(); if (f.pageNextYn.value == 'Y') f.submit(); }\n"
			+ "function scrollPagingCount(count) { var f = scrollPagingForm(); f.pageCount.value = count; f.pageConditionKey.value = ''; f.submit(); }\n"
			+ "</script>\n";
	}

	public String showHiddenParam(HttpServletRequest request) {
		// The list's values are written first, and a request parameter with one of these four
		// names is skipped, so the current state replaces what the request sent.
		return DefaultPagingUI.showHiddenParam(request, new String[] { "pageCount", "pageNextYn", "pageConditionKey", "pageTotalCount" },
				new Object[] { pagedList.getPageCount(), pagedList.getPageNextYn(), pagedList.getPageConditionKey(), pagedList.getPageTotalCount() });
	}

	public String showCustomPageCount() {
		// If the current page count is not among the policy's choices, no option is selected.
		return DefaultPagingUI.showSelect("scrollPagingCount", uiPolicy.getCustomPageCount(), pagedList.getPageCount());
	}

	public String showTotalCountFrame() {
		return "Total " + pagedList.getPageTotalCount();
	}
}
