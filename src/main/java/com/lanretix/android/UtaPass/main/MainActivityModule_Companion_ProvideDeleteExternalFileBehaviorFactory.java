/*
 * Supplies DeleteExternalFileBehavior values by calling MainActivityModule.Companion's provider
 * method. get() passes the stored companion to the static provideDeleteExternalFileBehavior, which
 * makes the call and checks the result.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_Companion_ProvideDeleteExternalFileBehaviorFactory implements Factory<DeleteExternalFileBehavior> {
  private final MainActivityModule.Companion module;

  public MainActivityModule_Companion_ProvideDeleteExternalFileBehaviorFactory(
      MainActivityModule.Companion module) {
    this.module = module;
  }

  @Override
  public DeleteExternalFileBehavior get() {
    return provideDeleteExternalFileBehavior(module);
  }

  public static MainActivityModule_Companion_ProvideDeleteExternalFileBehaviorFactory create(
      MainActivityModule.Companion module) {
    return new MainActivityModule_Companion_ProvideDeleteExternalFileBehaviorFactory(module);
  }

  public static DeleteExternalFileBehavior provideDeleteExternalFileBehavior(
      MainActivityModule.Companion instance) {
    // No caching happens here, so each get() calls the companion method anew; a null result throws
    // NullPointerException carrying this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideDeleteExternalFileBehavior(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
