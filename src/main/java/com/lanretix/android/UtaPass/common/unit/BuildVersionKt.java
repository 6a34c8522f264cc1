/*
 * Static checks of the running device's API level, each comparing Build.VERSION.SDK_INT with one
 * fixed Android version code.
 */
package com.lanretix.android.UtaPass.common.unit;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

public final class BuildVersionKt {

    /**
     * Despite the name, the comparison is >=, so this is true on Marshmallow itself and not only
     * on later versions. The annotation lets Android lint treat code guarded by a true result as
     * running at that level, and the same applies to every annotated check below.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
    public static final boolean isAndroidVersionAboveMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    public static final boolean isAndroidVersionAboveNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    public static final boolean isAndroidVersionAboveTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public static final boolean isAndroidVersionAboveUpsideDownCake() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.VANILLA_ICE_CREAM)
    public static final boolean isAndroidVersionAboveVanillaIceCream() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    /**
     * This is the exact negation of isAndroidVersionAboveOreo, and it carries no
     * ChecksSdkIntAtLeast annotation, so lint draws no API-level conclusion from it.
     */
    public static final boolean isAndroidVersionBelowOreo() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    public static final boolean isAndroidVersionAboveS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    public static final boolean isAndroidVersionAboveQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    public static final boolean isAndroidVersionAboveOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    public static final boolean isAndroidVersionAboveR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
