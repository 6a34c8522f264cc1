package jp.welmerex.sdk;

/**
 * The root exception of all exceptions in this SDK.
 */
public class SpError extends Exception {

	/**
	 * indicates error has no error code.
	 */
	public static final int NO_ERROR_CODE = -1;

	public static final long serialVersionUID = -1447063197869514155L;
	
	/**
	 * error code.
	 */
	public int errorCode;
	
	/**
	 * constructor.
	 */
	public SpError() {
		// Constructors that take no code store NO_ERROR_CODE, so an unset errorCode is -1, not 0.
		errorCode = NO_ERROR_CODE;
	}
	
	public SpError(int errorCode) {
		super();
		this.errorCode = errorCode;
	}
	
	/**
	 * constructor with message.
	 * @param detailMessage detail.
	 */
	public SpError(String detailMessage) {
		this(detailMessage, NO_ERROR_CODE);
	}
	
	public SpError(String detailMessage, int errorCode) {
		super(detailMessage);
		this.errorCode = errorCode;
	}

	/**
	 * constructor with cause throwable.
	 * @param throwable cause.
	 */
	public SpError(Throwable throwable) {
		this(throwable, NO_ERROR_CODE);
	}
	
	public SpError(Throwable throwable, int errorCode) {
		super(throwable);
		this.errorCode = errorCode;
	}
	
	/**
	 * constructor with message.
	 * @param detailMessage detail.
	 * @param throwable cause.
	 */
	public SpError(String detailMessage, Throwable throwable) {
		this(detailMessage, throwable, NO_ERROR_CODE);	
	}
	
	public SpError(String detailMessage, Throwable throwable, int errorCode) {
		super(detailMessage, throwable);
		this.errorCode = errorCode;
	}

	/**
	 * テキストを取得します。
	 */
	@Override
	public String getMessage() {
		// String.valueOf turns a missing message into "null", so the result is never null. For new
		// SpError() it is "null[-1]".
		StringBuilder errMsg = new StringBuilder(String.valueOf(super.getMessage()));
		errMsg.append("[");
		errMsg.append(this.errorCode);
		errMsg.append("]");
		return errMsg.toString();
	}
	
}
