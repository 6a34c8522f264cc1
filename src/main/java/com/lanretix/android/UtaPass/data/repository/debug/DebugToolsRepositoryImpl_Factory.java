/*
 * Dagger factory that builds a DebugToolsRepositoryImpl from whichever DebugToolsLocalDataStore
 * its provider supplies.
 */
package com.lanretix.android.UtaPass.data.repository.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugToolsRepositoryImpl_Factory implements Factory<DebugToolsRepositoryImpl> {
  private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  public DebugToolsRepositoryImpl_Factory(
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
  }

  @Override
  public DebugToolsRepositoryImpl get() {
    // Resolves the local store from the provider on each call and passes it to a newly constructed
    // repository.
    return newInstance(debugToolsLocalDataStoreProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved until get() runs.
   */
  public static DebugToolsRepositoryImpl_Factory create(
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
    return new DebugToolsRepositoryImpl_Factory(debugToolsLocalDataStoreProvider);
  }

  public static DebugToolsRepositoryImpl newInstance(
      DebugToolsLocalDataStore debugToolsLocalDataStore) {
    return new DebugToolsRepositoryImpl(debugToolsLocalDataStore);
  }
}
