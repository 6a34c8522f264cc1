/*
 * Null-tolerant string checks and concatenation that log each result at verbose level under TAG.
 */
package unnamed;

import com.lanretix.android.ast.client.LogUtil;

public final class StringUtils3 {
    public static final String TAG = "QH3";

    /**
     * Both null and "" count as empty. " " has length 1, so it does not.
     */
    public static boolean isEmpty(String str) {
        boolean result = (str == null || str.length() == 0);
        LogUtil.logVerboseFormatted(TAG, "isEmpty result : %s", result);
        return result;
    }

    public static boolean isNotEmpty(String str) {
        // Goes through isEmpty, so each call logs twice.
        boolean result = !isEmpty(str);
        LogUtil.logVerboseFormatted(TAG, "isNotEmpty result : %s", result);
        return result;
    }

    /**
     * Null parts are skipped. ("a", null, "b") gives "ab", and no arguments give "".
     */
    public static String joinStrings(String... strs) {
        StringBuilder result = new StringBuilder();
        for (String str : strs) {
            if (str != null) {
                result.append(str);
            }
        }
        LogUtil.logVerboseFormatted(TAG, "joinString result : %s", result.toString());

        return result.toString();
    }
}
