package alrelix.web.servlet.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Base of the paging tags.
 */
public class Tag extends BodyTagSupport {

	private static final long serialVersionUID = 2403618410235672318L;

	/**
	 * Writes the text to the page.
	 */
	protected void printTagString(String text) throws JspException {
		try {
			pageContext.getOut().print(text);
		} catch (IOException e) {
			throw new JspException(e.getMessage(), e);
		}
	}
}
