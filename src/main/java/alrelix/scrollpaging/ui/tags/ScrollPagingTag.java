/*
 * Builds the scroll paging UI for a result list and policy name through ScrollPagingUtil. It
 * stores that UI as the request attribute scrollPagingUI, where nested output and hidden parameter
 * tags read it, and then includes its body.
 */
package alrelix.scrollpaging.ui.tags;

import alrelix.scrollpaging.ScrollPagingUtil;
import alrelix.scrollpaging.model.ScrollPagingList;
import alrelix.web.servlet.tags.Tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

public class ScrollPagingTag extends Tag {

	private static final long serialVersionUID = -2967967880934939282L;

	private ScrollPagingList resultList;

	private String scrollUiPolicy;

	@Override
	public void release() {
		super.release();
	}

	@Override
	public int doStartTag() throws JspException {
		// A null result list stores nothing, so an attribute set earlier in the same request stays
		// in place for the nested tags.
		if(resultList != null){
			pageContext.getRequest().setAttribute("scrollPagingUI", ScrollPagingUtil.getUIClass(resultList,scrollUiPolicy));
		}
		return EVAL_BODY_INCLUDE;
	}

	@Override
	public int doAfterBody() throws JspTagException {
		return SKIP_BODY;
	}

	@Override
	public int doEndTag() throws JspTagException {
		try {
			if (bodyContent != null) {
				bodyContent.writeOut(bodyContent.getEnclosingWriter());
			}
		} catch (IOException e) {
			throw new JspTagException("IO Error: " + e.getMessage(), e);
		} finally {
			// Release is called in finally so it also runs when writing the body fails.
			release();
		}
		return EVAL_PAGE;
	}

	

	public ScrollPagingList getResultList() {
		return resultList;
	}

	public void setResultList(ScrollPagingList resultList) {
		this.resultList = resultList;
	}

	public String getScrollUiPolicy() {
		return scrollUiPolicy;
	}

	public void setScrollUiPolicy(String scrollUiPolicy) {
		this.scrollUiPolicy = scrollUiPolicy;
	}
}
