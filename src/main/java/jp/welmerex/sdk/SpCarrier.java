package jp.welmerex.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The carrier of the terminal, sent to the server as the terminal type. The code is the SIM's
 * operator (MCC + MNC), or an empty string when there is no SIM or it cannot be read.
 */
final class SpCarrier {

	private final String mCode;

	private SpCarrier(String code) {
		mCode = code == null ? "" : code;
	}

	/**
	 * Get the carrier of the terminal the given context runs on.
	 *
	 * @param context a context
	 * @return the carrier
	 */
	public static SpCarrier getInstance(Context context) {
		String code = "";
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				code = tm.getSimOperator();
			}
		} catch (RuntimeException e) {
			SpLog.w("SP_SDK", e);
		}
		return new SpCarrier(code);
	}

	/**
	 * Get the code of the carrier.
	 *
	 * @return the code, never null
	 */
	public String getCode() {
		return mCode;
	}
}
