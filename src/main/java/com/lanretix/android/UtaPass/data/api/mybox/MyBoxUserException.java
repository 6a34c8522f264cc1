/*
 * APIException subtype for MyBox user failures that passes its code and optional message straight
 * to the base constructors.
 */
package com.lanretix.android.UtaPass.data.api.mybox;

import com.lanretix.android.UtaPass.data.api.base.APIException;

public class MyBoxUserException extends APIException {
    public MyBoxUserException(int errorCode) {
        super(errorCode);
    }

    public MyBoxUserException(String detailMessage, int errorCode) {
        super(detailMessage, errorCode);
    }


    /**
     * Extends the base code holder, so its inherited constants can be read through this name
     * beside the user codes -201 to -204.
     */
    public static class ErrorCodes extends APIException.ErrorCodes {
        public static final int ERROR_USER_NOT_FOUND = -201;
        public static final int ERROR_USER_NOT_ALLOWED = -202;
        public static final int ERROR_USER_LIMIT = -203;
        public static final int ERROR_USER_SUSPENDED = -204;
    }
}
