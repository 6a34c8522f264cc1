/*
 * Reports a failed MyBox action as an ACTION_ constant paired with a negative code. Action codes
 * are positive, and every error code, NO_MYBOX_ACCOUNT included, is negative.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith;

public class MyBoxErrorEvent {
    public static final int NO_MYBOX_ACCOUNT = -1;
    public static final int ERROR_INVALID_COMMENT = -2;
    public static final int ERROR_INVALID_PARAMETERS = -7;
    public static final int ERROR_UNKNOWN_ERROR = -4;
    public static final int ERROR_CONNECTION = -5;
    public static final int ERROR_INVAILD_TOKEN = -6;
    public static final int ERROR_UNDER_MAINTENANCE = -8;
    public static final int ACTION_FOLLOW = 1;
    public static final int ACTION_PLAYBACK = 2;
    public static final int ACTION_SEND_MESSAGE = 3;
    public static final int ACTION_UNFOLLOW = 5;

    public int errorCode;

    public int action;

    /**
     * Takes the action first and the error code second, the reverse of field order. Neither value
     * is checked against the constants.
     */
    public MyBoxErrorEvent(int action, int errorCode) {
        this.action = action;
        this.errorCode = errorCode;
    }
}
