/*
 * Holds two shared string constants, "source" and "option", named as subscribe keys.
 */
package com.lanretix.android.UtaPass.subscribe;

import org.jetbrains.annotations.NotNull;

public final class SubscribeActivityKt {
   @NotNull
   public static final String KEY_SUBSCRIBE_SOURCE = "source";
   @NotNull
   public static final String KEY_SUBSCRIBE_OPTION = "option";
}
