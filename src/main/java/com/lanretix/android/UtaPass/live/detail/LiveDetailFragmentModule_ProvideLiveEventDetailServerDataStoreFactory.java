/*
 * Supplies the server data store that fetches live event detail info, built by
 * LiveDetailFragmentModule from a LiveAPI and a URLQuery. Both dependencies are pulled from their
 * providers on every get() call, and the module method runs again each time.
 */
package com.lanretix.android.UtaPass.live.detail;

import com.lanretix.android.UtaPass.data.api.LiveAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveDetailFragmentModule_ProvideLiveEventDetailServerDataStoreFactory
    implements Factory<ServerDataStore<LiveEventDetailInfo>> {
  private final Provider<LiveAPI> liveAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public LiveDetailFragmentModule_ProvideLiveEventDetailServerDataStoreFactory(
      Provider<LiveAPI> liveAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.liveAPIProvider = liveAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static ServerDataStore<LiveEventDetailInfo> provideLiveEventDetailServerDataStore(
      LiveAPI api, URLQuery query) {
    // As with the repository factory, a null from the module method becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        LiveDetailFragmentModule.provideLiveEventDetailServerDataStore(api, query),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServerDataStore<LiveEventDetailInfo> get() {
    // Nothing is cached here, so any single-instance behaviour has to come from the scoping of the
    // component that holds this factory.
    return provideLiveEventDetailServerDataStore(liveAPIProvider.get(), urlQueryProvider.get());
  }

  public static LiveDetailFragmentModule_ProvideLiveEventDetailServerDataStoreFactory
      create(Provider<LiveAPI> liveAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new LiveDetailFragmentModule_ProvideLiveEventDetailServerDataStoreFactory(
        liveAPIProvider, urlQueryProvider);
  }
}
