/*
 * Holds a private string constant TAG set to HomeViewModel.
 */
package com.lanretix.android.UtaPass.home;

import org.jetbrains.annotations.NotNull;

public final class HomeViewModelKt {
   @NotNull
   private static final String TAG = "HomeViewModel";
}
