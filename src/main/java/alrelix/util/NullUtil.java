package alrelix.util;

public class NullUtil {

	/**
	 * true for null, empty or blank text.
	 */
	public static boolean isNone(String value) {
		return value == null || value.trim().length() == 0;
	}
}
