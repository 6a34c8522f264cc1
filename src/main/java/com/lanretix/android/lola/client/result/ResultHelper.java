/*
 * Static string builders that AsyncResult uses: one makes the internal error code, and three wrap
 * a message with error codes in parentheses.
 */
package com.lanretix.android.lola.client.result;

import com.lanretix.android.lola.client.util.LogUtil;

import java.util.Locale;

public class ResultHelper {

    public static String createInternalErrCode(
            String lolaApiModuleCode,
            String moduleCode,
            int resultCode,
            String errorId) {

        // Plain concatenation, so a null part shows up as "null". %02d only sets a minimum width:
        // 5 gives "05", 123 gives "123" and -3 gives "-3". The fixed locale keeps the digits
        // ASCII.
        return "LOLA"
                + lolaApiModuleCode
                + moduleCode
                + String.format(Locale.JAPAN, "%02d", resultCode)
                + errorId;
    }

    public static String createMessageToAppCCAErr1(
            String message, String lolaErrCode, String ccaErrCode1, String ccaErrCode2) {

        LogUtil.methodStart("");

        String ret = String.format("%s(%s_%s_%s)", message, lolaErrCode, ccaErrCode1, ccaErrCode2);

        LogUtil.methodEnd("message = " + ret);

        return ret;
    }

    public static String createMessageToAppCCAErr2(String message, String ccaErrCode) {
        LogUtil.methodStart("");

        String ret = String.format("%s(%s)", message, ccaErrCode);

        LogUtil.methodEnd("message = " + ret);

        return ret;
    }

    public static String createMessageToAppNotCCAErr(String message, String lolaErrCode) {
        String ret = "";
        LogUtil.methodStart("");

        // The message must not be null. An empty message gives an empty result instead of a bare
        // "(code)".
        if (!message.equals("")) {
            ret = String.format("%s(%s)", message, lolaErrCode);
        }

        LogUtil.methodEnd("message = " + ret);

        return ret;
    }
}
