/*
 * Checked exception that carries an integer error code. ErrorCode holds the known codes, and the
 * shown one, -10, is for an empty list of available view angles.
 */
package com.lanretix.android.UtaPass.domain.usecase.live;

public class LiveEventException extends Exception {
    private int errorCode;

    public LiveEventException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static class ErrorCode {

        public static final int EMPTY_AVAILABLE_VIEW_ANGLES_ERROR = -10;
    }

}
