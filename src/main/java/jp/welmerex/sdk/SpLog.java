package jp.welmerex.sdk;

import android.util.Log;

/**
 * The logger of this SDK. Messages go to the Android log under the tag given by the caller
 * (&quot;SP_SDK&quot;).
 */
final class SpLog {

	private SpLog() {
		/* no-op */
	}

	/**
	 * Log an information message.
	 *
	 * @param tag the log tag
	 * @param msg the message
	 */
	static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	/**
	 * Log a warning with the error that caused it.
	 *
	 * @param tag the log tag
	 * @param tr the error
	 */
	static void w(String tag, Throwable tr) {
		Log.w(tag, tr);
	}
}
