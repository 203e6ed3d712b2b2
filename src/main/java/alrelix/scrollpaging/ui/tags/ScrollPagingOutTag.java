/*
 * Writes one fragment of the scroll paging UI that an enclosing paging tag stored as the request
 * attribute scrollPagingUI, chosen by this tag's value attribute.
 */
package alrelix.scrollpaging.ui.tags;

import alrelix.scrollpaging.ui.ScrollPagingUI;
import alrelix.web.servlet.tags.Tag;

import javax.servlet.jsp.JspException;

public class ScrollPagingOutTag  extends Tag {

	private static final long serialVersionUID = -2967967880934939282L;

	private String value;

	@Override
	public void release() {
		super.release();
	}

	@Override
	public int doStartTag() throws JspException {
		ScrollPagingUI scrollPagingUI = (ScrollPagingUI) pageContext.getRequest().getAttribute("scrollPagingUI");
		// Without a stored UI object nothing is printed, and a value matching none of the three
		// names also prints nothing.
		if (scrollPagingUI != null) {
			/** JavaScript */
			if (value.equals("showJavaScript")) {
				printTagString(scrollPagingUI.showJavaScript());
			}/** Total Count 설정 Frame*/
			else if(value.equals("showTotalCountFrame")){
				printTagString(scrollPagingUI.showTotalCountFrame());
			}/** 페이지 카운트 설정 Frame */
			else if(value.equals("showCustomPageCount")){
				printTagString(scrollPagingUI.showCustomPageCount());
			}
		}
		return SKIP_BODY;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
