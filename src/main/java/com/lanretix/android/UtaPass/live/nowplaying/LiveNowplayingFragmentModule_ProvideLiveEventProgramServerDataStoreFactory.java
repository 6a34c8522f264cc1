/*
 * Dagger factory for the event program server data store. get() reads a LiveAPI and a URLQuery
 * from its providers and passes them to the module method, returning a new store on each call. The
 * static create and provide methods let callers build either the factory or the store directly.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.data.api.LiveAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveNowplayingFragmentModule_ProvideLiveEventProgramServerDataStoreFactory implements Factory<ServerDataStore<LiveEventProgramInfo>> {
  private final Provider<LiveAPI> liveAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public LiveNowplayingFragmentModule_ProvideLiveEventProgramServerDataStoreFactory(
      Provider<LiveAPI> liveAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.liveAPIProvider = liveAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<LiveEventProgramInfo> get() {
    // Nothing is cached here, so every get() builds a new store.
    return provideLiveEventProgramServerDataStore(liveAPIProvider.get(), urlQueryProvider.get());
  }

  public static LiveNowplayingFragmentModule_ProvideLiveEventProgramServerDataStoreFactory create(
      Provider<LiveAPI> liveAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new LiveNowplayingFragmentModule_ProvideLiveEventProgramServerDataStoreFactory(liveAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<LiveEventProgramInfo> provideLiveEventProgramServerDataStore(
      LiveAPI api, URLQuery urlQuery) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(LiveNowplayingFragmentModule.provideLiveEventProgramServerDataStore(api, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
