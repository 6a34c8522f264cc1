/*
 * Dagger factory for the latest chart ServerDataStore declared in SdlServiceModule. Each get()
 * resolves the entrance API and URL query, and the module then builds a new
 * LatestChartServerDataStore with its own API client and mapper chain. When this factory is the
 * provider behind the latest chart repository's Lazy, its get() runs only on that Lazy's first
 * read.
 */
package com.lanretix.android.UtaPass.sdl;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdlServiceModule_ProvideLatestChartServerDataStoreFactory implements Factory<ServerDataStore<LatestChartInfo>> {
  private final SdlServiceModule module;

  private final Provider<EntranceAPI> entranceAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SdlServiceModule_ProvideLatestChartServerDataStoreFactory(
      SdlServiceModule module,
      Provider<EntranceAPI> entranceAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.entranceAPIProvider = entranceAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<LatestChartInfo> get() {
    // Both providers are queried on every call, and nothing is cached here.
    return provideLatestChartServerDataStore(module, entranceAPIProvider.get(), urlQueryProvider.get());
  }

  public static SdlServiceModule_ProvideLatestChartServerDataStoreFactory create(
      SdlServiceModule module,
      Provider<EntranceAPI> entranceAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new SdlServiceModule_ProvideLatestChartServerDataStoreFactory(module, entranceAPIProvider, urlQueryProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with this message when the module returns null.
   */
  public static ServerDataStore<LatestChartInfo> provideLatestChartServerDataStore(
      SdlServiceModule module, EntranceAPI entranceAPI, URLQuery query) {
    return Preconditions.checkNotNull(
        module.provideLatestChartServerDataStore(entranceAPI, query),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
