/*
 * Integer result codes for setting an account's visibility: zero means success, and 16 to 19 each
 * name one failure cause.
 */
package com.lanretix.android.ast.account.visibility;

public class AuoneidSettingAccountVisibilityConstants {
    /**
     * Success code; every failure code here is nonzero.
     */
    public static final int RESULT_OK = 0;

    /**
     * invalid parameter
     */
    public static final int RESULT_ERROR_PARAMETER = 16;
    /**
     * Invalid account
     */
    public static final int RESULT_ERROR_NO_ACCOUNT = 17;
    /**
     * Failed to set
     */
    public static final int RESULT_ERROR_SET_VISIBILITY = 18;
    /**
     * Unsupported version
     */
    public static final int RESULT_ERROR_NOT_SUPPORT_VERSION = 19;
}
