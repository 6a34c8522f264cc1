/*
 * Provides ProtocolBehavior by delegating to MainActivityModule.Companion. The instance method
 * get() and the static provideProtocolBehavior share one path, so code holding only the companion
 * can call the static one directly.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.behavior.protocol.ProtocolBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_Companion_ProvideProtocolBehaviorFactory implements Factory<ProtocolBehavior> {
  private final MainActivityModule.Companion module;

  public MainActivityModule_Companion_ProvideProtocolBehaviorFactory(
      MainActivityModule.Companion module) {
    this.module = module;
  }

  @Override
  public ProtocolBehavior get() {
    return provideProtocolBehavior(module);
  }

  public static MainActivityModule_Companion_ProvideProtocolBehaviorFactory create(
      MainActivityModule.Companion module) {
    return new MainActivityModule_Companion_ProvideProtocolBehaviorFactory(module);
  }

  public static ProtocolBehavior provideProtocolBehavior(MainActivityModule.Companion instance) {
    // Whatever the companion returns is passed through unchanged, except null, which fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(instance.provideProtocolBehavior(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
