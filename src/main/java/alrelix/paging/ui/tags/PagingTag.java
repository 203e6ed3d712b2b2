/*
 * Wraps a block of paging tags: at start it asks PagingUtil for a PagingUI built from the result
 * list and optional policy name and stores it as the "pagingUI" request attribute, which the
 * nested output tags read. The body then runs once and its output goes to the page.
 */
package alrelix.paging.ui.tags;

import alrelix.paging.PagingUtil;
import alrelix.paging.model.PagingList;
import alrelix.web.servlet.tags.Tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * Exposes a PagingUI for the given result list as the "pagingUI" request attribute
 * for the nested paging tags.
 */
public class PagingTag extends Tag{

	private static final long serialVersionUID = -2967967880934939282L;

	/**
	 * Raw type, so any PagingList can be bound to the tag attribute.
	 */
	private PagingList resultList;

	/**
	 * Passed to PagingUtil unchanged; null or empty means the global policy.
	 */
	private String uiPolicy;
	@Override
	public void release() {
		super.release();
	}
	
	@Override
	public int doStartTag() throws JspException {
		// With a null list no attribute is set, and one left by an earlier paging tag in the same
		// request stays for the nested tags.
		if( resultList != null ){
			pageContext.getRequest().setAttribute("pagingUI", PagingUtil.getUIClass(resultList, uiPolicy) );
		}
		// The body is written straight to the output, so nested tags run after the attribute is
		// set.
		return EVAL_BODY_INCLUDE;
	}
	
	@Override
	public int doAfterBody() throws JspTagException {
		
		// Ends the body after one pass.
		return SKIP_BODY;
	}
	
	@Override
	public int doEndTag() throws JspTagException {

		try {
			// Only non-null when the body was buffered; then its text is copied to the enclosing
			// writer.
			if (bodyContent != null){
				bodyContent.writeOut(bodyContent.getEnclosingWriter());
			}
		} catch (IOException e) {
			throw new JspTagException("IO Error: " + e.getMessage(), e);
		} finally{
			// Runs even when writing fails; release here only calls the parent, so resultList and
			// uiPolicy keep their values.
			release();
		}

		return EVAL_PAGE;
	}

	public PagingList getResultList() {
		return resultList;
	}

	public void setResultList(PagingList resultList) {
		this.resultList = resultList;
	}

	public String getUiPolicy() {
		return uiPolicy;
	}

	public void setUiPolicy(String uiPolicy) {
		this.uiPolicy = uiPolicy;
	}

}
