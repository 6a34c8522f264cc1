/*
 * Holds one private constant, a tag string naming the login-guiding view model.
 */
package com.lanretix.android.UtaPass.loginguiding;

import org.jetbrains.annotations.NotNull;

public final class LoginGuidingViewModelKt {
   @NotNull
   private static final String TAG = "LoginGuidingViewModel";
}
