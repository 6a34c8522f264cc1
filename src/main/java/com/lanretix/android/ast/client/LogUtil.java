package com.lanretix.android.ast.client;

/**
 * Logging helper with the same interface as android.util.Log of Android SDK.
 * Log output is disabled: every method does nothing and returns 0.
 *
 */
public class LogUtil {

	// ---------------------------------------------------
	// output log of level "debug"
	// ---------------------------------------------------
	/**
	 * Output log of level "debug" with tag (disabled).
	 *
	 * @param tag  : Tag of output log 
	 * @param str  : String want to output 
	 *
	 * @return always 0
	 */
	public static int dTrace(String tag, String str) {
		// The int return mirrors android.util.Log; it is 0 because nothing is written.
		return 0;
	}

	/**
	 * Output log of level "error" with tag (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : Error message want to output 
	 *
	 * @return always 0
	 */
	public static int e(String tag, String str) {
		// Arguments are still evaluated at the call site, so message strings are built even though
		// they are discarded.
		return 0;
	}

	/**
	 * Output log of level "info" with tag (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : String want to output 
	 *
	 * @return always 0
	 */
	public static int i(String tag, String str) {
		return 0;
	}

	/**
	 * Output log of level "Verbose" with tag (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : String want to output 
	 *
	 * @return always 0
	 */
	public static int v(String tag, String str) {
		return 0;
	}

	/**
	 * Output log of level "warning" with tag (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : String want to output 
	 *
	 * @return always 0
	 */
	public static int w(String tag, String str) {
		return 0;
	}

	// ---------------------------------------------------
	// output exception stack trace information
	// ---------------------------------------------------
	/**
	 * Output exception stack trace (disabled).<br>
	 *
	 * @param t  : Error information want to output  
	 */
	public static void printStackTrace(Throwable t) {
	}

	// ---------------------------------------------------
	// output log of level "debug" with tag and exception stack trace
	// ---------------------------------------------------
	/**
	 * Output log of level "debug" with tag and exception stack trace (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : String want to output 
	 * @param t  : Error information want to output 
	 *
	 * @return always 0
	 */
	public static int d(String tag, String str, Throwable t) {
		// This overload takes a throwable as well, but it is neither printed nor rethrown.
		return 0;
	}

	// ---------------------------------------------------
	// output log of level "debug" with tag
	// ---------------------------------------------------
	/**
	 * Output log of level "debug" with tag (disabled)<br>
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : String want to output 
	 *
	 * @return always 0
	 */
	public static int d(String tag, String str) {
		return 0;
	}

	// ---------------------------------------------------
	// output log of level "error" with tag and exception stack trace
	// ---------------------------------------------------
	/**
	 * Output log of level "error" with tag and exception stack trace (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : String want to output 
	 * @param t  : Error information want to output 
	 *
	 * @return always 0
	 */
	public static int e(String tag, String str, Throwable t) {
		return 0;
	}

	// ---------------------------------------------------
	// output log of level "info" with tag and exception stack trace
	// ---------------------------------------------------
	/**
	 * Output log of level "info" with tag and exception stack trace (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : String want to output 
	 * @param t  : Error information want to output 
	 *
	 * @return always 0
	 */
	public static int i(String tag, String str, Throwable t) {
		return 0;
	}

	// ---------------------------------------------------
	// output log of level "verbose" with tag and exception stack trace
	// ---------------------------------------------------
	/**
	 * Output log of level "verbose" with tag and exception stack trace (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : String want to output 
	 * @param t  : Error information want to output 
	 *
	 * @return always 0
	 */
	public static int v(String tag, String str, Throwable t) {
		return 0;
	}

	// ---------------------------------------------------
	// output log of level "warning" with tag and exception stack trace
	// ---------------------------------------------------
	/**
	 * Output log of level "warning" with tag and exception stack trace (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param t  : Error information want to output 
	 *
	 * @return always 0
	 */
	public static int w(String tag, Throwable t) {
		// This warning variant takes no message, matching the two-argument Log.w form with a
		// throwable.
		return 0;
	}

	/**
	 * Output log of level "warning" with tag, message and exception stack trace (disabled).
	 *
	 * @param tag  : Tag of output log  
	 * @param str  : String want to output 
	 * @param t  : Error information want to output 
	 *
	 * @return always 0
	 */
	public static int w(String tag, String str, Throwable t) {
		// Always 0; the throwable is ignored like in every other method here.
		return 0;
	}
}
