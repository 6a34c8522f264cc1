/*
 * SpError subtype for network connection failures; each constructor passes its arguments unchanged
 * to the matching SpError constructor. That constructor stores the code, or NO_ERROR_CODE when
 * none is given, and getMessage appends the code in brackets.
 */
package jp.welmerex.sdk;

/**
 * Represents all errors that relates to network connection failures.
 */
public class SpNetworkError extends SpError {

	/**
	 * Codes in this class share the high half 0x0001, which sets them apart from the data and
	 * server codes.
	 */
	public static final int ERROR_CODE_1 = 0x00010001;

	public static final int ERROR_CODE_2 = 0x00010002;

	public static final int ERROR_CODE_3 = 0x00010003;

	/**
	 * Serial version ID.
	 */
	public static final long serialVersionUID3 = -5431869530343928172L;


	public SpNetworkError() {
		super();
	}

	public SpNetworkError(String detailMessage) {
		super(detailMessage);
	}

	public SpNetworkError(Throwable throwable) {
		super(throwable);
	}

	public SpNetworkError(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public SpNetworkError(int errorCode) {
		super(errorCode);
	}

	public SpNetworkError(String detailMessage, int errorCode) {
		super(detailMessage, errorCode);
	}

	public SpNetworkError(Throwable throwable, int errorCode) {
		super(throwable, errorCode);
	}

	public SpNetworkError(String detailMessage, Throwable throwable, int errorCode) {
		super(detailMessage, throwable, errorCode);
	}

}
