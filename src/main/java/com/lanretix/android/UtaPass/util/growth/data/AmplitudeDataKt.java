/*
 * Holds two public string constants, one named for release and one for debug; the class has no
 * methods.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import org.jetbrains.annotations.NotNull;

public final class AmplitudeDataKt {
    @NotNull
    public static final String AMPLITUDE_RELEASE_API_KEY = "YOUR_AMPLITUDE_RELEASE_API_KEY";
    @NotNull
    public static final String AMPLITUDE_DEBUG_API_KEY = "YOUR_AMPLITUDE_DEBUG_API_KEY";
}
