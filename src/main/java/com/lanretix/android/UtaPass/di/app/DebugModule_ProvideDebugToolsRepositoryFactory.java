/*
 * Supplies a DebugToolsRepository by asking its provider for a DebugToolsLocalDataStore and
 * handing it to the DebugModule instance's provideDebugToolsRepository. Once create has wired the
 * module and the provider, each get() resolves the store again and calls the module. Nothing is
 * cached here, so whether repositories share one store depends on the provider that was passed in.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugModule_ProvideDebugToolsRepositoryFactory implements Factory<DebugToolsRepository> {
  private final DebugModule module;

  private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  public DebugModule_ProvideDebugToolsRepositoryFactory(DebugModule module,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
    this.module = module;
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
  }

  public static DebugToolsRepository provideDebugToolsRepository(DebugModule instance,
      DebugToolsLocalDataStore debugToolsLocalDataStore) {
    // This static form lets a caller that already holds a store skip the provider. A null result
    // throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideDebugToolsRepository(debugToolsLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DebugToolsRepository get() {
    return provideDebugToolsRepository(module, debugToolsLocalDataStoreProvider.get());
  }

  public static DebugModule_ProvideDebugToolsRepositoryFactory create(DebugModule module,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
    return new DebugModule_ProvideDebugToolsRepositoryFactory(module, debugToolsLocalDataStoreProvider);
  }
}
