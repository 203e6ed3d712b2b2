/*
 * Tag that prints the hidden parameters of the PagingUI that an enclosing paging tag left in the
 * "pagingUI" request attribute.
 */
package alrelix.paging.ui.tags;

import alrelix.paging.ui.PagingUI;
import alrelix.web.servlet.tags.Tag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

public class PagingAddHiddenParamTag extends Tag {

	private static final long serialVersionUID = -2967967880934939282L;

	@Override
	public void release() {
		super.release();
	}

	@Override
	public int doStartTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		PagingUI pagingUI = (PagingUI) pageContext
				.getRequest().getAttribute("pagingUI");

		// Without that attribute, for example when the tag sits outside a paging tag or the list
		// was null, nothing is printed.
		if (pagingUI != null) {
			printTagString( pagingUI.showHiddenParam(request) );
		}
		return SKIP_BODY; // do not evaluate anything between begin and end tags.
	}

}
