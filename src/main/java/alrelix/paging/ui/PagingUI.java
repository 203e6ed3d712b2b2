/*
 * Contract for paging renderers: PagingUtil fills an instance with the paged list and its policy,
 * then the JSP tags call its show methods and print the returned strings. The getters expose
 * counts and the current index for plain output.
 */
package alrelix.paging.ui;

import alrelix.paging.model.PagingList;
import alrelix.paging.policy.DefaultPagingUIPolicy;

import javax.servlet.http.HttpServletRequest;

public interface PagingUI {

	public DefaultPagingUIPolicy getPagingUIPolicy();

	public void setPagingUIPolicy(DefaultPagingUIPolicy pagingUIPolicy);

	public void setPagedList(PagingList<?> pagedList);

	public PagingList<?> getPagedList();

	public String showJavaScript();

	/**
	 * Only rendering method given the request; PagingAddHiddenParamTag passes the current page's
	 * request.
	 */
	public String showHiddenParam(HttpServletRequest request);

	public String showSelectIndex();
	
	/**
	 * 로우사이즈 선택옵션
	 */
	public String showCustomRowSize();

	public String showCountFrame();

	public String showIndexFrame();
	
	/**
	 * Only rendering method taking arguments: the column heading text and the column to sort by.
	 */
	public String showSortField(String title, String column);

	public String showMoveFirstPage();

	public String showMoveEndPage();

	public String showMoveBeforeIndex();

	public String showMoveNextIndex();

	public String showMoveBeforePage();

	public String showMoveNextPage();

	public String showIndex();

	public int getRows();

	public int getPages();

	public int getIndexes();

	/**
	 * Separate from the policy object; PagingUtil never sets this name.
	 */
	public void setUIPolicy(String uiPolicy);

	public String getUIPolicy();

	public int getCurrentIndex();
}
