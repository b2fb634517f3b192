/*
 * Prints tagged messages; warnings go to standard error, the rest to standard output.
 */
package kp.utils;

public class Log {
	public static void i(String msg) {
		System.out.println("[KoreanPatch] " + msg);
	}

	public static void warn(String msg) {
		System.err.println("[KoreanPatch] WARN " + msg);
	}
}
