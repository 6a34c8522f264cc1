/*
 * Declares one string constant, "User status", capitalized, unlike the lowercase "user status" in
 * AmplitudeUserProperty.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import org.jetbrains.annotations.NotNull;

public final class UserPropertyKt {
  @NotNull public static final String USER_PROPERTY_KEY = "User status";
}
