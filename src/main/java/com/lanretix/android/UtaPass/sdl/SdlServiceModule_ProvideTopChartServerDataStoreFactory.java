/*
 * Supplies a ServerDataStore of TopChartInfo to Dagger by taking an EntranceAPI and a URLQuery
 * from their providers on each get and passing them to SdlServiceModule's provider method, with
 * the static helper rejecting a null result.
 */
package com.lanretix.android.UtaPass.sdl;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdlServiceModule_ProvideTopChartServerDataStoreFactory implements Factory<ServerDataStore<TopChartInfo>> {
  /**
   * Module instance whose provideTopChartServerDataStore builds the store, reused by every get
   * call.
   */
  private final SdlServiceModule module;

  private final javax.inject.Provider<EntranceAPI> entranceAPIProvider;

  private final javax.inject.Provider<URLQuery> urlQueryProvider;

  public SdlServiceModule_ProvideTopChartServerDataStoreFactory(SdlServiceModule module,
      javax.inject.Provider<EntranceAPI> entranceAPIProvider,
      javax.inject.Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.entranceAPIProvider = entranceAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<TopChartInfo> get() {
    // Nothing is cached here, so each call asks both providers again and builds a new store unless
    // the module itself reuses one.
    return provideTopChartServerDataStore(module, entranceAPIProvider.get(), urlQueryProvider.get());
  }

  public static SdlServiceModule_ProvideTopChartServerDataStoreFactory create(
      SdlServiceModule module, javax.inject.Provider<EntranceAPI> entranceAPIProvider,
      javax.inject.Provider<URLQuery> urlQueryProvider) {
    return new SdlServiceModule_ProvideTopChartServerDataStoreFactory(module, entranceAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<TopChartInfo> provideTopChartServerDataStore(SdlServiceModule instance,
      EntranceAPI entranceAPI, URLQuery urlQuery) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideTopChartServerDataStore(entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
