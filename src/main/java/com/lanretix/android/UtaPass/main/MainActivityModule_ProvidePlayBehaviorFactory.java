/*
 * Hands Dagger a PlayBehavior by calling the static MainActivityModule.providePlayBehavior on
 * every get(), with no caching in between; one shared stateless factory serves all callers, and a
 * null result from the module throws NullPointerException with the given message instead of being
 * injected.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.behavior.play.PlayBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidePlayBehaviorFactory implements Factory<PlayBehavior> {
  private static final MainActivityModule_ProvidePlayBehaviorFactory INSTANCE = new MainActivityModule_ProvidePlayBehaviorFactory();

  @Override
  public PlayBehavior get() {
    return providePlayBehavior();
  }

  public static MainActivityModule_ProvidePlayBehaviorFactory create() {
    return INSTANCE;
  }

  public static PlayBehavior providePlayBehavior() {
    return Preconditions.checkNotNull(MainActivityModule.providePlayBehavior(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
