package alrelix.paging.exception;

/**
 * Unchecked: a paging policy or request that cannot be served.
 */
public class PagingException extends RuntimeException {

	private static final long serialVersionUID = -4620389426283459212L;

	public PagingException(String message) {
		super(message);
	}
}
