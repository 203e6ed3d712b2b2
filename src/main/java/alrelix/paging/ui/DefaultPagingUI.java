package alrelix.paging.ui;

import alrelix.paging.model.PagingList;
import alrelix.paging.policy.DefaultPagingUIPolicy;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.util.HtmlUtils;

/**
 * Renders the paging controls with the labels and styles of its DefaultPagingUIPolicy. Page
 * numbers are shown in blocks of ten; links and selects call the functions of showJavaScript.
 */
public class DefaultPagingUI implements PagingUI {

	/** 한 블록에 보이는 페이지 수 */
	private static final int INDEX_SIZE = 10;

	private PagingList<?> pagedList;

	private DefaultPagingUIPolicy pagingUIPolicy;

	private String uiPolicy;

	public DefaultPagingUIPolicy getPagingUIPolicy()				{	return pagingUIPolicy;	}
	public void setPagingUIPolicy(DefaultPagingUIPolicy pagingUIPolicy)	{	this.pagingUIPolicy = pagingUIPolicy;	}

	public PagingList<?> getPagedList()							{	return pagedList;	}
	public void setPagedList(PagingList<?> pagedList)			{	this.pagedList = pagedList;	}

	public String getUIPolicy()								{	return uiPolicy;	}
	public void setUIPolicy(String uiPolicy)				{	this.uiPolicy = uiPolicy;	}

	public int getRows() {
		return pagedList.getTotalRows();
	}

	public int getPages() {
		return (getRows() + pagedList.getRowSize() - 1) / pagedList.getRowSize();
	}

	public int getIndexes() {
		return (getPages() + INDEX_SIZE - 1) / INDEX_SIZE;
	}

	public int getCurrentIndex() {
		return (pagedList.getCurrentPage() - 1) / INDEX_SIZE + 1;
	}

	public String showJavaScript() {
		return "<script type=\"text/javascript\">\n"
			+ "function pagingForm() { return document.getElementsByName('currentPage')[0].form; }\n"
			+ "function pagingGoPage(page) { var f = pagingForm(); f.currentPage.value = page; f.submit(); }\n"
			+ "function pagingRowSize(rowSize) { pagingForm().rowSize.value = rowSize; pagingGoPage(1); }\n"
			+ "function pagingSort(column, order) { var f = pagingForm(); f.sortColumn.value = column; f.sortOrder.value = order; f.submit(); }\n"
			+ "</script>\n";
	}

	public String showHiddenParam(HttpServletRequest request) {
		return showHiddenParam(request, new String[] { "currentPage", "rowSize", "sortColumn", "sortOrder" },
				new Object[] { pagedList.getCurrentPage(), pagedList.getRowSize(), pagedList.getSortColumn(), pagedList.getSortOrder() });
	}

	/**
	 * Hidden inputs of the given names and values, then one for each other request parameter, so
	 * that the search conditions ride along. Values are HTML-escaped.
	 */
	public static String showHiddenParam(HttpServletRequest request, String[] names, Object[] values) {
		StringBuilder html = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			html.append(hiddenInput(names[i], values[i]));
		}
		List<String> nameList = Arrays.asList(names);
		Enumeration<String> parameterNames = request.getParameterNames();
		while (parameterNames.hasMoreElements()) {
			String name = parameterNames.nextElement();
			if (!nameList.contains(name)) {
				html.append(hiddenInput(name, request.getParameter(name)));
			}
		}
		return html.toString();
	}

	private static String hiddenInput(String name, Object value) {
		return "<input type=\"hidden\" name=\"" + HtmlUtils.htmlEscape(name) + "\" value=\""
				+ (value == null ? "" : HtmlUtils.htmlEscape(value.toString())) + "\"/>\n";
	}

	/**
	 * A select of the values, the selected one marked, whose change calls the named function.
	 */
	public static String showSelect(String function, int[] values, int selected) {
		StringBuilder html = new StringBuilder("<select onchange=\"" + function + "(this.value)\">");
		for (int value : values) {
			html.append("<option value=\"" + value + "\"" + (value == selected ? " selected=\"selected\"" : "") + ">" + value + "</option>");
		}
		return html.append("</select>").toString();
	}

	public String showSelectIndex() {
		int[] pages = new int[getPages()];
		for (int i = 0; i < pages.length; i++) {
			pages[i] = i + 1;
		}
		return showSelect("pagingGoPage", pages, pagedList.getCurrentPage());
	}

	public String showCustomRowSize() {
		return showSelect("pagingRowSize", pagingUIPolicy.getCustomRowSize(), pagedList.getRowSize());
	}

	public String showCountFrame() {
		return "Total " + getRows() + " rows, page " + pagedList.getCurrentPage() + " / " + getPages();
	}

	public String showIndexFrame() {
		return showMoveFirstPage() + " " + showMoveBeforeIndex() + " " + showMoveBeforePage() + " " + showIndex()
				+ " " + showMoveNextPage() + " " + showMoveNextIndex() + " " + showMoveEndPage();
	}

	/**
	 * The title and the column's sort marker, as a link that sorts by the column: the other way
	 * round where it is the current sort column, ascending otherwise.
	 */
	public String showSortField(String title, String column) {
		String marker = pagingUIPolicy.getOrderByNone();
		String order = "asc";
		if (column.equals(pagedList.getSortColumn())) {
			if ("asc".equals(pagedList.getSortOrder())) {
				marker = pagingUIPolicy.getOrderByAsc();
				order = "desc";
			} else if ("desc".equals(pagedList.getSortOrder())) {
				marker = pagingUIPolicy.getOrderByDesc();
			}
		}
		return "<a href=\"javascript:pagingSort('" + column + "','" + order + "')\">" + title + marker + "</a>";
	}

	public String showMoveFirstPage() {
		return moveLink(1, pagingUIPolicy.getMoveFirstPage());
	}

	public String showMoveEndPage() {
		return moveLink(getPages(), pagingUIPolicy.getMoveEndPage());
	}

	/** 이전 블록의 마지막 페이지 */
	public String showMoveBeforeIndex() {
		return moveLink((getCurrentIndex() - 1) * INDEX_SIZE, pagingUIPolicy.getMoveBeforeIndex());
	}

	/** 다음 블록의 첫 페이지 */
	public String showMoveNextIndex() {
		return moveLink(getCurrentIndex() * INDEX_SIZE + 1, pagingUIPolicy.getMoveNextIndex());
	}

	public String showMoveBeforePage() {
		return moveLink(pagedList.getCurrentPage() - 1, pagingUIPolicy.getMoveBeforePage());
	}

	public String showMoveNextPage() {
		return moveLink(pagedList.getCurrentPage() + 1, pagingUIPolicy.getMoveNextPage());
	}

	/**
	 * A link to the page, or the label alone where the page does not exist or is the current one.
	 */
	private String moveLink(int page, String label) {
		if (page < 1 || page > getPages() || page == pagedList.getCurrentPage()) {
			return label;
		}
		return "<a href=\"javascript:pagingGoPage(" + page + ")\">" + label + "</a>";
	}

	public String showIndex() {
		StringBuilder html = new StringBuilder();
		int first = (getCurrentIndex() - 1) * INDEX_SIZE + 1;
		int last = Math.min(first + INDEX_SIZE - 1, getPages());
		for (int page = first; page <= last; page++) {
			if (page > first) {
				html.append(pagingUIPolicy.getIndexSeperator());
			}
			if (page == pagedList.getCurrentPage()) {
				html.append("<span style=\"" + pagingUIPolicy.getSelectedIndexFont() + "\">" + page + "</span>");
			} else {
				html.append("<a href=\"javascript:pagingGoPage(" + page + ")\" style=\"" + pagingUIPolicy.getIndexFont() + "\">" + page + "</a>");
			}
		}
		return html.toString();
	}
}
