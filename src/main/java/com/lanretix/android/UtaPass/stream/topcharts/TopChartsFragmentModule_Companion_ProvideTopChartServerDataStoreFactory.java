/*
 * Supplies a ServerDataStore of TopChartInfo, the type the repository factory takes lazily. The
 * module's Companion builds it from an EntranceAPI and a URLQuery. get resolves both dependencies
 * and delegates to the static provideTopChartServerDataStore, which refuses a null result.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopChartsFragmentModule_Companion_ProvideTopChartServerDataStoreFactory implements Factory<ServerDataStore<TopChartInfo>> {
  private final TopChartsFragmentModule.Companion module;

  private final Provider<EntranceAPI> entranceAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public TopChartsFragmentModule_Companion_ProvideTopChartServerDataStoreFactory(
      TopChartsFragmentModule.Companion module, Provider<EntranceAPI> entranceAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.entranceAPIProvider = entranceAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static TopChartsFragmentModule_Companion_ProvideTopChartServerDataStoreFactory create(
      TopChartsFragmentModule.Companion module, Provider<EntranceAPI> entranceAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new TopChartsFragmentModule_Companion_ProvideTopChartServerDataStoreFactory(module, entranceAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<TopChartInfo> provideTopChartServerDataStore(
      TopChartsFragmentModule.Companion instance, EntranceAPI entranceAPI, URLQuery urlQuery) {
    // If the companion returns null, checkNotNull throws a NullPointerException with this message,
    // keeping the non-null contract of the binding.
    return Preconditions.checkNotNull(instance.provideTopChartServerDataStore(entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both dependencies are resolved eagerly, EntranceAPI first, and a new data store is requested
   * on every call. Any sharing must come from how this binding is scoped in the component.
   */
  @Override
  public ServerDataStore<TopChartInfo> get() {
    return provideTopChartServerDataStore(module, entranceAPIProvider.get(), urlQueryProvider.get());
  }
}
