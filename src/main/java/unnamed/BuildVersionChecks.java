/*
 * Static checks that compare the device's Build.VERSION.SDK_INT with fixed Android release codes,
 * each in a single comparison with no caching or shared state.
 */
package unnamed;

import android.os.Build;

@Deprecated(since = "emd module \u9072\u65e9\u6574\u500b\u90fd\u8981\u62d4\u6389\uff0c\u8acb\u4f7f\u7528 BuildVersion")
public class BuildVersionChecks {
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
    public static boolean isAtLeastV() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;}
    /**
     * Inclusive from above, unlike the isAtLeast checks, so it is true on Q and on every earlier
     * release.
     */
    public static boolean isAtMostQ() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q;
    }
}
