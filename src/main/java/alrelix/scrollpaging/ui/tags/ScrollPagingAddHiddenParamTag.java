package alrelix.scrollpaging.ui.tags;

import alrelix.scrollpaging.ui.ScrollPagingUI;
import alrelix.web.servlet.tags.Tag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

/**
 * <p>
 * Scroll Paging을 처리하기위한 Hidden Parameter들을 넣어주는 태그
 * </p>
 * 
 *
 */
public class ScrollPagingAddHiddenParamTag extends Tag {

	private static final long serialVersionUID = -2967967880934939282L;

	@Override
	public void release() {
		super.release();

	}

	/**
	 *등록된 ScrollPagingUI 객체를 얻어와서 Hidden Parameter 값 반환
	 */
	@Override
	public int doStartTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		// Reads the attribute that an enclosing ScrollPagingTag stores. Without it nothing is
		// printed, and the body is always skipped.
		ScrollPagingUI scrollPagingUI = (ScrollPagingUI) pageContext.getRequest().getAttribute("scrollPagingUI");
		if (scrollPagingUI != null) {
			printTagString(scrollPagingUI.showHiddenParam(request));
		}
		return SKIP_BODY;
	}

}
