package kp.utils;

public class ClassUtil {
	/**
	 * True when c has a public field of that name, its own or inherited.
	 */
	public static boolean isexistField(Class<?> c, String name) {
		try {
			c.getField(name);
			return true;
		} catch (NoSuchFieldException e) {
			return false;
		}
	}
}
