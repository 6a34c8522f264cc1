/*
 * Hands out PlayBehavior values for Dagger by forwarding to
 * MainActivityModule.Companion.providePlayBehavior through the static helper, using the companion
 * passed in at construction.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.behavior.play.PlayBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_Companion_ProvidePlayBehaviorFactory implements Factory<PlayBehavior> {
  private final MainActivityModule.Companion module;

  public MainActivityModule_Companion_ProvidePlayBehaviorFactory(
      MainActivityModule.Companion module) {
    this.module = module;
  }

  @Override
  public PlayBehavior get() {
    return providePlayBehavior(module);
  }

  /**
   * create only stores the companion; nothing is provided until get() is called.
   */
  public static MainActivityModule_Companion_ProvidePlayBehaviorFactory create(
      MainActivityModule.Companion module) {
    return new MainActivityModule_Companion_ProvidePlayBehaviorFactory(module);
  }

  public static PlayBehavior providePlayBehavior(MainActivityModule.Companion instance) {
    // The companion method runs on every get(); if it returns null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlayBehavior(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
