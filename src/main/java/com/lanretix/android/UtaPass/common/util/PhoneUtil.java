package com.lanretix.android.UtaPass.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Some utility functions for phone information.
 */
public class PhoneUtil {

    /**
     * Get the hashed phone number.
     *
     * @param context Application context.
     * @return The MD5 hash of the phone number.
     */
    public static String getPhoneNumberHash(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null or empty number returns "" instead of a hash.
        String phoneNumber = telMgr.getLine1Number();

        if (TextUtil.isNotEmpty(phoneNumber)) {
            return TextUtil.getMd5Hash(phoneNumber);
        }

        return "";
    }

}
