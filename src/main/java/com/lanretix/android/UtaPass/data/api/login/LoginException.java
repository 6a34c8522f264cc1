/*
 * Exception for login API failures that passes an integer code, and optionally a message, to the
 * APIException base. ErrorCodes holds the codes -301 to -306 that callers can compare with
 * getErrorCode.
 */
package com.lanretix.android.UtaPass.data.api.login;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import androidx.annotation.NonNull;

public final class LoginException extends APIException {
    public static final class ErrorCodes {
        /**
         * A single shared instance; the codes are static constants, so reading them doesn't need
         * it.
         */
        @NonNull public static final LoginException.ErrorCodes INSTANCE = new LoginException.ErrorCodes();
        public static final int ERROR_INVALID_CREDENTIALS = -301;
        public static final int ERROR_ACCOUNT_LOCKED = -302;
        public static final int ERROR_SESSION_EXPIRED = -303;
        public static final int ERROR_ACCOUNT_NOT_FOUND = -304;
        public static final int ERROR_TOKEN_INVALID = -305;
        public static final int ERROR_SERVER_ERROR = -306;
    }

    public LoginException(int errorCode) {
        super(errorCode);
    }

    public LoginException(@NonNull String detailMessage, int errorCode) {
        super(detailMessage, errorCode);
    }
}
