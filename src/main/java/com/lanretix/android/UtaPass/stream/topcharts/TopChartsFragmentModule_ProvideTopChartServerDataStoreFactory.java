/*
 * Supplies the ServerDataStore that loads TopChartInfo, built from an EntranceAPI and a URLQuery.
 * The constructor and create only store the two providers. Each get call resolves both, passes
 * them to the module's static method, and checks the result is not null before returning it.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopChartsFragmentModule_ProvideTopChartServerDataStoreFactory implements Factory<ServerDataStore<TopChartInfo>> {
  private final Provider<EntranceAPI> entranceAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public TopChartsFragmentModule_ProvideTopChartServerDataStoreFactory(
      Provider<EntranceAPI> entranceAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.entranceAPIProvider = entranceAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<TopChartInfo> get() {
    // Both dependencies are resolved eagerly on each call, unlike the store that the repository
    // factory wraps in a Lazy.
    return provideTopChartServerDataStore(entranceAPIProvider.get(), urlQueryProvider.get());
  }

  public static TopChartsFragmentModule_ProvideTopChartServerDataStoreFactory create(
      Provider<EntranceAPI> entranceAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new TopChartsFragmentModule_ProvideTopChartServerDataStoreFactory(entranceAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<TopChartInfo> provideTopChartServerDataStore(EntranceAPI entranceAPI,
      URLQuery urlQuery) {
    // A null from the module fails fast here with NullPointerException instead of being handed on
    // to whatever depends on this store.
    return Preconditions.checkNotNull(TopChartsFragmentModule.provideTopChartServerDataStore(entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
