/*
 * Supplies the ServerDataStore for LatestChartInfo by calling the WhatsNewFragmentModule companion
 * with an EntranceAPI and a URLQuery. Both dependencies are drawn from their providers on each get
 * call, and the result is checked for null before it is returned.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhatsNewFragmentModule_Companion_ProvideLatestChartServerDataStoreFactory implements Factory<ServerDataStore<LatestChartInfo>> {
  private final WhatsNewFragmentModule.Companion module;

  private final Provider<EntranceAPI> entranceAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public WhatsNewFragmentModule_Companion_ProvideLatestChartServerDataStoreFactory(
      WhatsNewFragmentModule.Companion module, Provider<EntranceAPI> entranceAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.entranceAPIProvider = entranceAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<LatestChartInfo> get() {
    // Both providers are queried in this order on every call, so the data store's scoping, not
    // this factory, decides whether instances are reused.
    return provideLatestChartServerDataStore(module, entranceAPIProvider.get(), urlQueryProvider.get());
  }

  public static WhatsNewFragmentModule_Companion_ProvideLatestChartServerDataStoreFactory create(
      WhatsNewFragmentModule.Companion module, Provider<EntranceAPI> entranceAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new WhatsNewFragmentModule_Companion_ProvideLatestChartServerDataStoreFactory(module, entranceAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<LatestChartInfo> provideLatestChartServerDataStore(
      WhatsNewFragmentModule.Companion instance, EntranceAPI entranceAPI, URLQuery urlQuery) {
    // A null from the companion method throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideLatestChartServerDataStore(entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
