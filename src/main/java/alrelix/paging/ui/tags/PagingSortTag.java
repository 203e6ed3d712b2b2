/*
 * JSP tag that hands its title and column to the PagingUI object stored as the "pagingUI" request
 * attribute and prints what showSortField returns.
 */
package alrelix.paging.ui.tags;

import alrelix.paging.ui.PagingUI;
import alrelix.web.servlet.tags.Tag;

import javax.servlet.jsp.JspException;

public class PagingSortTag extends Tag {

	private static final long serialVersionUID = -2967967880934939282L;
	
	private String title;
	private String column;

	public void release(){
		super.release();
	}
	
	public int doStartTag() throws JspException {
		PagingUI uiClass = (PagingUI)pageContext.getRequest().getAttribute("pagingUI");

		// The request attribute, title and column must all be set; otherwise the tag prints
		// nothing instead of failing.
		if(uiClass != null && title != null && column != null){
			printTagString(uiClass.showSortField(title, column));
		}
		
		// Any body content is never evaluated.
		return SKIP_BODY;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}
}
