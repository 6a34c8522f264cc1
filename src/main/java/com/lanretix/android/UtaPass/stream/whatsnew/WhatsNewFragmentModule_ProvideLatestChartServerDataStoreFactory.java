/*
 * Supplies the server data store for latest-chart info by resolving an EntranceAPI and a URLQuery
 * and passing them to WhatsNewFragmentModule.provideLatestChartServerDataStore. Both providers are
 * read on every get() call, while the repository factory defers this data store behind a Lazy.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhatsNewFragmentModule_ProvideLatestChartServerDataStoreFactory
    implements Factory<ServerDataStore<LatestChartInfo>> {
  private final Provider<EntranceAPI> entranceAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public WhatsNewFragmentModule_ProvideLatestChartServerDataStoreFactory(
      Provider<EntranceAPI> entranceAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.entranceAPIProvider = entranceAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<LatestChartInfo> get() {
    // Both values are fetched again on each call, and whether they are the same instances depends
    // on the providers' bindings.
    return provideLatestChartServerDataStore(entranceAPIProvider.get(), urlQueryProvider.get());
  }

  public static WhatsNewFragmentModule_ProvideLatestChartServerDataStoreFactory create(
      Provider<EntranceAPI> entranceAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new WhatsNewFragmentModule_ProvideLatestChartServerDataStoreFactory(
        entranceAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<LatestChartInfo> provideLatestChartServerDataStore(
      EntranceAPI entranceAPI, URLQuery urlQuery) {
    // Rejects a null result with a NullPointerException and the message below, so callers never
    // receive null.
    return Preconditions.checkNotNull(WhatsNewFragmentModule.provideLatestChartServerDataStore(
        entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
