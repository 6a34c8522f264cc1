/*
 * Dagger factory for the event detail server data store. get() pulls a LiveAPI and a URLQuery from
 * its providers and hands them to the module method. Since nothing here caches the result, each
 * call builds a new store.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.data.api.LiveAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveNowplayingFragmentModule_ProvideLiveEventDetailServerDataStoreFactory implements Factory<ServerDataStore<LiveEventDetailInfo>> {
  private final Provider<LiveAPI> liveAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public LiveNowplayingFragmentModule_ProvideLiveEventDetailServerDataStoreFactory(Provider<LiveAPI> liveAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.liveAPIProvider = liveAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<LiveEventDetailInfo> get() {
    // Both providers are read on each call, so the store uses whatever instances they give at that
    // moment.
    return provideLiveEventDetailServerDataStore(liveAPIProvider.get(), urlQueryProvider.get());
  }

  public static LiveNowplayingFragmentModule_ProvideLiveEventDetailServerDataStoreFactory create(
      Provider<LiveAPI> liveAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new LiveNowplayingFragmentModule_ProvideLiveEventDetailServerDataStoreFactory(liveAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<LiveEventDetailInfo> provideLiveEventDetailServerDataStore(
      LiveAPI api, URLQuery urlQuery) {
    // A null result from the module method raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(LiveNowplayingFragmentModule.provideLiveEventDetailServerDataStore(api, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
