/*
 * Builds the server data store that fetches the list of live events by passing the module a
 * LiveAPI and a URLQuery. Unlike the repository factory, which defers this store behind a Lazy,
 * both dependencies are resolved eagerly on every get().
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.data.api.LiveAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LiveNowplayingFragmentModule_ProvideLiveEventsServerDataStoreFactory implements Factory<ServerDataStore<List<LiveEventInfo>>> {
  private final Provider<LiveAPI> liveAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public LiveNowplayingFragmentModule_ProvideLiveEventsServerDataStoreFactory(
      Provider<LiveAPI> liveAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.liveAPIProvider = liveAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<List<LiveEventInfo>> get() {
    // Both providers are called before the module method runs, so a failure in either one surfaces
    // here rather than inside the data store.
    return provideLiveEventsServerDataStore(liveAPIProvider.get(), urlQueryProvider.get());
  }

  public static LiveNowplayingFragmentModule_ProvideLiveEventsServerDataStoreFactory create(
      Provider<LiveAPI> liveAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new LiveNowplayingFragmentModule_ProvideLiveEventsServerDataStoreFactory(liveAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<List<LiveEventInfo>> provideLiveEventsServerDataStore(
      LiveAPI liveAPI, URLQuery query) {
    // A null from the module method throws a NullPointerException with this message instead of
    // letting null reach the graph.
    return Preconditions.checkNotNull(LiveNowplayingFragmentModule.provideLiveEventsServerDataStore(liveAPI, query), "Cannot return null from a non-@Nullable @Provides method");
  }
}
