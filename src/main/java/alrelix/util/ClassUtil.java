package alrelix.util;

public class ClassUtil {

	/**
	 * A new instance of the named class, through its no-argument constructor.
	 */
	public static Object getInstance(String className) {
		try {
			return Class.forName(className).newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot instantiate : " + className, e);
		}
	}
}
