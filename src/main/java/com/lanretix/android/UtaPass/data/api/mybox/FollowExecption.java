/*
 * Plain checked exception, outside the APIException hierarchy, that holds a follow failure code in
 * a public field also returned by getErrorCode.
 */
package com.lanretix.android.UtaPass.data.api.mybox;

public class FollowExecption extends Exception {
    public int errorCode;

    public FollowExecption(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static class ErrorCodes {
        public static final int ERROR_FOLLOW_FAILED = -101;
    }
}
