/*
 * Supplies a DebugToolsLocalDataStore by taking a Context from its provider and passing it to the
 * DebugModule instance's provideDebugToolsLocalStore. The static create method builds the factory.
 * Each call to get() then resolves the Context again and calls the module, and this class caches
 * nothing.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugModule_ProvideDebugToolsLocalStoreFactory implements Factory<DebugToolsLocalDataStore> {
  private final DebugModule module;

  private final Provider<Context> contextProvider;

  public DebugModule_ProvideDebugToolsLocalStoreFactory(DebugModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DebugToolsLocalDataStore provideDebugToolsLocalStore(DebugModule instance,
      Context context) {
    // If the module returns null, this throws a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideDebugToolsLocalStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DebugToolsLocalDataStore get() {
    return provideDebugToolsLocalStore(module, contextProvider.get());
  }

  public static DebugModule_ProvideDebugToolsLocalStoreFactory create(DebugModule module,
      Provider<Context> contextProvider) {
    return new DebugModule_ProvideDebugToolsLocalStoreFactory(module, contextProvider);
  }
}
