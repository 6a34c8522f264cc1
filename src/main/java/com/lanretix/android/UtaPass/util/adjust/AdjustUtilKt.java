/*
 * Holds two constant app tokens, one for test builds and one for production builds.
 */
package com.lanretix.android.UtaPass.util.adjust;

import org.jetbrains.annotations.NotNull;

public final class AdjustUtilKt {
   @NotNull
   public static final String ADJUST_TEST_API_KEY = "YOUR_ADJUST_TEST_APP_TOKEN";
   @NotNull
   public static final String ADJUST_PRODUCTION_API_KEY = "YOUR_ADJUST_PRODUCTION_APP_TOKEN";
}
