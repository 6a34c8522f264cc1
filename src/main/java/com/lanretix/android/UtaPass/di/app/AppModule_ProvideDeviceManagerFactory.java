/*
 * Supplies a DeviceManager built by AppModule.provideDeviceManager from a Context and a
 * DebugToolsLocalDataStore. get() resolves the Context first and the data store second, then
 * passes both to the module. It throws NullPointerException if the module returns null. create
 * only wraps the constructor, so the two ways of building this factory behave the same.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is resolved on each get(). With an unscoped data store binding, each new
   * DeviceManager receives its own data store instance.
   */
  private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  public AppModule_ProvideDeviceManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
  }

  public static AppModule_ProvideDeviceManagerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
    return new AppModule_ProvideDeviceManagerFactory(module, contextProvider, debugToolsLocalDataStoreProvider);
  }

  /**
   * The arguments go to the module unchanged; this method adds only the null check on the result.
   */
  public static DeviceManager provideDeviceManager(AppModule instance, Context context,
      DebugToolsLocalDataStore debugToolsLocalDataStore) {
    return Preconditions.checkNotNull(instance.provideDeviceManager(context, debugToolsLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceManager get() {
    // The Context is fetched before the data store, the same order as the module method's
    // parameters.
    return provideDeviceManager(module, contextProvider.get(), debugToolsLocalDataStoreProvider.get());
  }
}
