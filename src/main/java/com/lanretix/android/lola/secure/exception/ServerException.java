/*
 * Carries a server error's HTTP status, error code and error text, and builds the exception
 * message from the code and text.
 */
package com.lanretix.android.lola.secure.exception;

import androidx.annotation.NonNull;

public class ServerException extends LOLaException {
    private String errorCode;
    private String errorType;
    private int statusCode;

    public ServerException(int httpStatus, String errorMessage, String errorCode) {
        // The message puts the code in brackets before the text. For example, code "E1" and
        // message "Bad" give "[E1] Bad". The raw text is also kept as errorType.
        super("[" + errorCode + "] " + errorMessage);
        this.statusCode = httpStatus;
        this.errorType = errorMessage;
        this.errorCode = errorCode;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }

    @NonNull
    public String getErrorType() {
        return errorType;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
