/*
 * Holds two public string constants and one shared instance of the class, created in the static
 * block when the class loads.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import org.jetbrains.annotations.NotNull;

public final class FirebaseUserProperty {
  @NotNull public static final String ONBOARDING_STATUS = "Onboarding_status";
  @NotNull public static final String ENCRYPTED_MSNO = "Encrypted_msno";
  @NotNull public static final FirebaseUserProperty INSTANCE;

  private FirebaseUserProperty() {
  }

  static {
    // The private constructor leaves this the only instance, so INSTANCE is set once and never
    // changes.
    FirebaseUserProperty instance = new FirebaseUserProperty();
    INSTANCE = instance;
  }
}
