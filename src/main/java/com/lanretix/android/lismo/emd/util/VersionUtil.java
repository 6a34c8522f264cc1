/*
 * Static checks of the running device's SDK level against fixed Android release codes; each Above
 * method uses >=, so it is also true on the named release itself.
 */
package com.lanretix.android.lismo.emd.util;

import android.os.Build;

@Deprecated(since = "emd module 遲早整個都要拔掉，請使用 BuildVersion")
public class VersionUtil {
    public static boolean isAndroidVersionAbove10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroidVersionAbove11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAndroidVersionAbove12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isAndroidVersionAbove15() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    /**
     * Uses <= Q, so on Android 10 itself both this and isAndroidVersionAbove10 return true.
     */
    public static boolean isAndroidVersionBelow10() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q;
    }
}
