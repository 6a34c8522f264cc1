// Stand-in for the au ID login SDK client's login outcome "LoginResult"; the SDK is not available.
// SUCCESS is 0; the other codes are plain distinct picks (nothing in the tree shows the SDK's
// values). toLoginResult maps a code back, unknown codes to UNKNOWN_ERROR.
package com.lanretix.android.ast.client.login;

public enum LoginResult {
    SUCCESS(0),
    AST_CORE_OK(1),
    GRANT_PERMISSION(2),
    USER_CANCEL(3),
    CANCEL_REQUEST(4),
    INTERRUPT_LOGIN(5),
    INVALID_VALUE(6),
    ILLEGAL_STATE_FUNCTION_CALL(7),
    APPLICATION_NOT_FOUND(8),
    NEEDS_PERMISSION(9),
    UNKNOWN_ERROR(99);

    private final int mCode;

    LoginResult(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public static LoginResult toLoginResult(int code) {
        for (LoginResult result : values()) {
            if (result.mCode == code) {
                return result;
            }
        }
        return UNKNOWN_ERROR;
    }
}
