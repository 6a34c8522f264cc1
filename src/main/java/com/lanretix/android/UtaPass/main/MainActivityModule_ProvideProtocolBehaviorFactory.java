/*
 * Supplies ProtocolBehavior through the static MainActivityModule.provideProtocolBehavior, called
 * again on each get() with nothing cached here; create() always returns the single shared
 * INSTANCE, and Preconditions.checkNotNull turns a null module result into a NullPointerException
 * carrying the given message.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.behavior.protocol.ProtocolBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideProtocolBehaviorFactory implements Factory<ProtocolBehavior> {
  private static final MainActivityModule_ProvideProtocolBehaviorFactory INSTANCE = new MainActivityModule_ProvideProtocolBehaviorFactory();

  @Override
  public ProtocolBehavior get() {
    return provideProtocolBehavior();
  }

  public static MainActivityModule_ProvideProtocolBehaviorFactory create() {
    return INSTANCE;
  }

  public static ProtocolBehavior provideProtocolBehavior() {
    return Preconditions.checkNotNull(MainActivityModule.provideProtocolBehavior(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
