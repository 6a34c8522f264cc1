/*
 * Builds the LiveEventsRepository binding for the live now-playing screen by handing the module a
 * lazily resolved live-events server data store. The store is created only when the repository
 * first asks for it, and the module's result is checked for null before it reaches the graph.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.live.eventlist.LiveEventsRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LiveNowplayingFragmentModule_ProvideLiveEventsRepositoryFactory implements Factory<LiveEventsRepository> {
  private final Provider<ServerDataStore<List<LiveEventInfo>>> liveEventsServerDataStoreProvider;

  public LiveNowplayingFragmentModule_ProvideLiveEventsRepositoryFactory(Provider<ServerDataStore<List<LiveEventInfo>>> liveEventsServerDataStoreProvider) {
    this.liveEventsServerDataStoreProvider = liveEventsServerDataStoreProvider;
  }

  @Override
  public LiveEventsRepository get() {
    // Each get() wraps the provider in a new DoubleCheck Lazy, which calls the provider at most
    // once and then caches the store. Two repositories obtained from this factory therefore hold
    // separate Lazy wrappers.
    return provideLiveEventsRepository(DoubleCheck.lazy(liveEventsServerDataStoreProvider));
  }

  public static LiveNowplayingFragmentModule_ProvideLiveEventsRepositoryFactory create(Provider<ServerDataStore<List<LiveEventInfo>>> liveEventsServerDataStoreProvider) {
    return new LiveNowplayingFragmentModule_ProvideLiveEventsRepositoryFactory(liveEventsServerDataStoreProvider);
  }

  public static LiveEventsRepository provideLiveEventsRepository(Lazy<ServerDataStore<List<LiveEventInfo>>> liveEventsServerDataStoreProvider) {
    // If the module method returns null, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(LiveNowplayingFragmentModule.provideLiveEventsRepository(liveEventsServerDataStoreProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
