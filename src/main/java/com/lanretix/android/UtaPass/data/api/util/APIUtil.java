/*
 * Static checks for API values: printable sids and server timestamps near the device clock.
 */
package com.lanretix.android.UtaPass.data.api.util;

import com.lanretix.android.UtaPass.common.util.TextUtil;

public class APIUtil {

    private static final int VALID_TIMESTAMP_INTERVAL = 3600;// in seconds

    public static boolean isValidSid(String sid) {
        return TextUtil.isPrintableChars(sid);
    }

    /**
     * Works in seconds: a server time 3600 s off passes, 3601 s fails.
     */
    public static boolean isValidTimestamp(long serverTimestamp) {
        long currentTimestamp = System.currentTimeMillis() / 1000;
        long interval = Math.abs(serverTimestamp - currentTimestamp);

        return interval <= VALID_TIMESTAMP_INTERVAL;
    }


}
