/*
 * Lists the numeric result codes that the helper places in the code field of request results, and
 * maps a raw number back to its constant. Apart from that lookup, the number's only use here is
 * isFatalError, which treats the UNKNOWN code as fatal.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import java.util.HashMap;
import java.util.Map;

public enum NativeAPIRequestJsResultCode {
    SUCCESS(2800),
    CANCEL_ERROR(2810),
    MOBILE_NETWORK_NOT_FOUND(2820),
    GET_CHANGE_WOW_INFO_ERROR(2880),
    LOAD_BARCODE_ERROR(2881),
    OPEN_URL_WITH_LOGIN_ERROR(2882),
    PASSWORD_UNSETTING(2811),
    LINK_ID_TO_CONTRACT(2830),
    RUNTIME_PERMISSION_ERROR(2850),
    RUNTIME_PERMISSION_DENY(2851),
    RUNTIME_PERMISSION_DENY_DO_NOT_ASK_AGAIN(2852),
    SENDING_SMS_ERROR(2883),
    SMS_RECEIVING_ERROR(2884),
    SMS_RECEIVING_TIMEOUT_ERROR(2885),
    MANUAL_LOGIN_FOR_CONFIRM_PASSWORD(2897),
    COULD_NOT_GET_IMSI_MDN(3017),
    AU_ID_AUTHENTICATION_LOCKED(3052),
    REQUEST_AU_ID_REGISTRATION(3316),
    NOT_PPM_AGREEMENT(2901),
    UNKNOWN(2899);

    /**
     * Filled once by the static initializer. The constants already exist by then, so values() is
     * complete, and since no two constants share a number, each code maps to one constant.
     */
    private static final Map<Integer, NativeAPIRequestJsResultCode> codeToEnum = new HashMap<Integer, NativeAPIRequestJsResultCode>() {{
            for (NativeAPIRequestJsResultCode value : NativeAPIRequestJsResultCode.values()) {
                put(value.getCode(), value);
            }
        }
    };

    private final int mCode;

    NativeAPIRequestJsResultCode(int code) {
        mCode = code;
    }

    /**
     * True only for 2899. A number with no constant, such as 2000, gets null from the map and so
     * gives false.
     */
    public static boolean isFatalError(int code)
    {
        NativeAPIRequestJsResultCode jsResultCode = codeToEnum.get(code);

        return jsResultCode != null && jsResultCode.equals(NativeAPIRequestJsResultCode.UNKNOWN);
    }

    public int getCode() {
        return mCode;
    }

    public String getStringCode()
    {
        return String.valueOf(mCode);
    }
}
