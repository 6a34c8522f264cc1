/*
 * Static helpers for scheme handling: splitting a query string into a map, checking that map
 * against the required parameters of a host, matching the scheme name, and testing a login state
 * code.
 */
package com.lanretix.android.ast.client.scheme;

import com.lanretix.android.ast.client.Util;

import java.util.HashMap;
import java.util.Map;

class SchemeUtil {

    public SchemeUtil() {
    }

    /**
     * Splits on & and then on =, keeping only pieces with exactly two parts. For example,
     * "sk=1&a=b=c&ts" yields {sk=1}, and "ut=" is skipped because split drops trailing empty
     * strings. A later duplicate key replaces an earlier one, and values are not decoded.
     */
    public static Map<String, String> getParameter(String parameterString) {
        if (null == parameterString) {
            return null;
        }

        Map<String, String> parameterMap = new HashMap<String, String>();

        String[] parameterList = parameterString.split("&");
        for (String parameter : parameterList) {
            String[] paramMap = parameter.split("=");
            if (paramMap.length == 2) {
                parameterMap.put(paramMap[0], paramMap[1]);
            }
        }

        return parameterMap;
    }

    public static boolean isMandatoryParametersSet(String scheme, String host,
                                                      Map<String, String> parameterMap) {
        if (!Util.isStringValid(scheme)) {
            return false;
        }
        if (!Util.isStringValid(host)) {
            return false;
        }
        if (null == parameterMap) {
            return false;
        }

        // A host missing from the table, such as application.start, passes with no check.
        String[] mandatoryParameterList = SchemeConstants.MANDATORY_PARAMETERS_CONTROL_AUONEIDSETTING.get(host);
        if (null == mandatoryParameterList) {
            return true;//ホストが未定義の場合は常にtrue
        }
        for (String mandatoryParameter : mandatoryParameterList) {
            // Only presence is checked; any non-null value counts.
            if (parameterMap.get(mandatoryParameter) == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSchemeValid(String scheme) {
        if (null == scheme) {
            return false;
        }
        // Case-sensitive match against exactly these two spellings; any other casing is rejected.
        return scheme.equals(SchemeConstants.SchemeUri.CONTROL_AUONEIDSETTING_SMALL)
                || scheme.equals(SchemeConstants.SchemeUri.CONTROL_AUONEIDSETTING_CAPITAL);
    }

    /**
     * ログイン状態か否か判断する
     *
     * @param status ログイン状態
     * @return true/false
     */
    public static boolean isLogin(int status) {
        // Only codes 2, 3 and 4 count as logged in.
        return status == 2
                || status == 3
                || status == 4;
    }
}
