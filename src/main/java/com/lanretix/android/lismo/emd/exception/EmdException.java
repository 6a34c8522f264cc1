/*
 * Carries an error code string with an unchecked exception. Every typed constructor reads the
 * message and code from an ErrorCode or EmdErrorCodeConstants and appends the code in square
 * brackets to the message. It then passes the result to one of the two String-code constructors,
 * which store the code.
 */
package com.lanretix.android.lismo.emd.exception;

import unnamed.ErrorCode;
import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.util.CustomLog;

/**
 * EMDライブラリが外部に通知するエラー
 */
public class EmdException extends RuntimeException
{
    public static final long serialVersionUID = 1L;
    public static final String TAG = EmdException.class.getSimpleName();

    /** ErrorCode */
    public String errorCode;

    public EmdException(Throwable throwable, ErrorCode errorCode)
    {
        // With message M and code C the detail becomes "M[C]"; the detailMessage overloads put the
        // caller's text in place of M.
        this(errorCode.message + "[" + errorCode.code + "]", throwable, errorCode.code);
    }

    public EmdException(String detailMessage, Throwable throwable, ErrorCode errorCode)
    {
        this(detailMessage + "[" + errorCode.code + "]", throwable, errorCode.code);
    }

    public EmdException(String detailMessage, ErrorCode errorCode)
    {
        this(detailMessage + "[" + errorCode.code + "]", errorCode.code);
    }

    public EmdException(ErrorCode errorCode)
    {
        this(errorCode.message + "[" + errorCode.code + "]", errorCode.code);
    }

    public EmdException(Throwable throwable, EmdErrorCodeConstants errorCode)
    {
        this(errorCode.message + "[" + errorCode.code + "]", throwable, errorCode.code);
    }

    public EmdException(String detailMessage, Throwable throwable, EmdErrorCodeConstants errorCode)
    {
        this(detailMessage + "[" + errorCode.code + "]", throwable, errorCode.code);
    }

    public EmdException(String detailMessage, EmdErrorCodeConstants errorCode)
    {
        this(detailMessage + "[" + errorCode.code + "]", errorCode.code);
    }

    public EmdException(EmdErrorCodeConstants errorCode)
    {
        this(errorCode.message + "[" + errorCode.code + "]", errorCode.code);
    }

    public EmdException(String detailMessage, String errorCode)
    {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public EmdException(String detail, Throwable throwable, String errorCode)
    {
        // The message starts with the cause's stack trace as text from CustomLog, then a line
        // break, then the detail, so the cause appears in getMessage as well as in getCause.
        super(CustomLog.toStringStackTrace(throwable) + "\n" + detail, throwable);
        this.errorCode = errorCode;
    }

    public String getErrorCode()
    {
        // Only logs around the read; the field itself is public and can also be read or changed
        // directly.
        CustomLog.d(TAG, "getErrorCode Start");
        CustomLog.d(TAG, "getErrorCode End");
        return errorCode;
    }
}
