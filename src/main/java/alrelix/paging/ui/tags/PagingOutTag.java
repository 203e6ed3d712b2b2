/*
 * Tag that prints one piece of the current PagingUI, chosen by its value attribute, by reading the
 * "pagingUI" request attribute and calling the matching getter or show method.
 */
package alrelix.paging.ui.tags;

import alrelix.paging.ui.PagingUI;
import alrelix.web.servlet.tags.Tag;

import javax.servlet.jsp.JspException;

public class PagingOutTag extends Tag {

	private static final long serialVersionUID = -2967967880934939282L;

	/**
	 * Exact, case-sensitive name of the output; a name matching no branch prints nothing.
	 */
	private String value;

	@Override
	public void release() {
		super.release();
	}

	@Override
	public int doStartTag() throws JspException {

		PagingUI pagingUI = (PagingUI) pageContext.getRequest().getAttribute("pagingUI");

		if(pagingUI != null){
			// value must be set; a null value throws NullPointerException on this call.
			if( value.equals("getCurrentPage") ){
				// Only the two list-based outputs check for a null list; the other branches call
				// the UI directly.
				if( pagingUI.getPagedList() != null ){
					// Empty-string concatenation turns the number into text, so page 3 prints "3".
					printTagString( ""+pagingUI.getPagedList().getCurrentPage() );
				}

			}else if( value.equals("getCurrentRow") ){
				if( pagingUI.getPagedList() != null ){
					// The current row printed is the list's target row.
					printTagString( ""+pagingUI.getPagedList().getTargetRow() );
				}

			}else if( value.equals("getPages") ){
				// Counts come from the UI, not the list, e.g. 5 pages prints "5".
				printTagString( ""+pagingUI.getPages() );

			}else if( value.equals("getRows") ){
				printTagString( ""+pagingUI.getRows() );

			}else if( value.equals("showIndex") ){
				printTagString( pagingUI.showIndex() );

			}else if( value.equals("showJavaScript") ){
				printTagString( pagingUI.showJavaScript() );

			}else if( value.equals("showMoveBeforeIndex") ){
				printTagString( pagingUI.showMoveBeforeIndex() );

			}else if( value.equals("showMoveBeforePage") ){
				printTagString( pagingUI.showMoveBeforePage() );

			}else if( value.equals("showMoveEndPage") ){
				printTagString( pagingUI.showMoveEndPage() );

			}else if( value.equals("showMoveFirstPage") ){
				printTagString( pagingUI.showMoveFirstPage() );

			}else if( value.equals("showMoveNextIndex") ){
				printTagString( pagingUI.showMoveNextIndex() );

			}else if( value.equals("showMoveNextPage") ){
				printTagString( pagingUI.showMoveNextPage() );

			}else if( value.equals("showSelectIndex") ){
				printTagString( pagingUI.showSelectIndex() );

			}else if( value.equals("showCountFrame") ){
				printTagString( pagingUI.showCountFrame() );

			}else if( value.equals("showIndexFrame") ){
				printTagString( pagingUI.showIndexFrame() );

			}else if( value.equals("showCustomRowSize") ){
				printTagString( pagingUI.showCustomRowSize() );
			}
		}
		return SKIP_BODY; // do not evaluate anything between begin and end tags.
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
