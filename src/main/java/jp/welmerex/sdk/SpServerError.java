/*
 * SpError subtype for server-side errors, with six codes. Its constructors only forward to
 * SpError, so a code given here shows in getMessage as a bracketed suffix, and constructors
 * without one record NO_ERROR_CODE.
 */
package jp.welmerex.sdk;

/**
 * Represents all errors that relates to server.
 */
public class SpServerError extends SpError {

	/**
	 * The six codes count up from 0x00020001 under a shared high half 0x0002, distinct from the
	 * network and data codes.
	 */
	public static final int ERROR_CODE_1 = 0x00020001;

	public static final int ERROR_CODE_2 = 0x00020002;

	public static final int ERROR_CODE_3 = 0x00020003;

	public static final int ERROR_CODE_4 = 0x00020004;

	public static final int ERROR_CODE_5 = 0x00020005;

	public static final int ERROR_CODE_6 = 0x00020006;

	/**
	 * Serial ID.
	 */
	public static final long serialVersionUID4 = -7128865138151558879L;


	public SpServerError() {
		super();
	}

	public SpServerError(String detailMessage) {
		super(detailMessage);
	}

	public SpServerError(Throwable throwable) {
		super(throwable);
	}

	public SpServerError(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public SpServerError(int errorCode) {
		super(errorCode);
	}

	public SpServerError(Throwable throwable, int errorCode) {
		super(throwable, errorCode);
	}

	public SpServerError(String detailMessage, int errorCode) {
		super(detailMessage, errorCode);
	}

	public SpServerError(String detailMessage, Throwable throwable,
			int errorCode) {
		super(detailMessage, throwable, errorCode);
	}

}
