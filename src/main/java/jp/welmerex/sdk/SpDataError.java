/*
 * Checked SpError subtype for invalid or empty data; each constructor forwards to the SpError
 * constructor with the same arguments, and those without a code leave NO_ERROR_CODE. The static
 * lyrics parser throws it with ERROR_CODE_3.
 */
package jp.welmerex.sdk;

/**
 * Represents all errors that relates to invalid data.
 */
public class SpDataError extends SpError {

	/**
	 * All codes here share the high half 0x0003.
	 */
	public static final int ERROR_CODE_1 = 0x00030001;

	public static final int ERROR_CODE_2 = 0x00030002;

	public static final int ERROR_CODE_3 = 0x00030003;

	public static final long serialVersionUID = 6591100956008614522L;

	
	public SpDataError() {
		super();
	}
	
	public SpDataError(String detailMessage) {
		super(detailMessage);
	}
	
	public SpDataError(Throwable throwable) {
		super(throwable);
	}
	
	public SpDataError(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public SpDataError(int errorCode) {
		super(errorCode);
	}

	public SpDataError(String detailMessage, int errorCode) {
		super(detailMessage, errorCode);
	}
	
	public SpDataError(Throwable throwable, int errorCode) {
		super(throwable, errorCode);
	}
	
	public SpDataError(String detailMessage, Throwable throwable, int errorCode) {
		super(detailMessage, throwable, errorCode);
	}

}
