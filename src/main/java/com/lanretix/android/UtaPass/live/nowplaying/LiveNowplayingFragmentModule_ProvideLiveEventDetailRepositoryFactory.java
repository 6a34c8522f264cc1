/*
 * Dagger factory for the event detail repository. get() takes the current EventBus from its
 * provider and wraps the server data store provider in DoubleCheck.lazy. It then passes both to
 * the module's static provider method and checks the result for null. create builds the factory
 * from the two providers.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LiveNowplayingFragmentModule_ProvideLiveEventDetailRepositoryFactory implements Factory<LiveEventDetailRepository> {
  /**
   * Queried on every get(); nothing is cached in this class.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServerDataStore<LiveEventDetailInfo>> liveEventsDetailServerDataStoreProvider;

  public LiveNowplayingFragmentModule_ProvideLiveEventDetailRepositoryFactory(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<LiveEventDetailInfo>> liveEventsDetailServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.liveEventsDetailServerDataStoreProvider = liveEventsDetailServerDataStoreProvider;
  }

  @Override
  public LiveEventDetailRepository get() {
    // A new Lazy is made on each get(), so each repository builds at most one server store of its
    // own, on first use.
    return provideLiveEventDetailRepository(eventBusProvider.get(), DoubleCheck.lazy(liveEventsDetailServerDataStoreProvider));
  }

  public static LiveNowplayingFragmentModule_ProvideLiveEventDetailRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<LiveEventDetailInfo>> liveEventsDetailServerDataStoreProvider) {
    return new LiveNowplayingFragmentModule_ProvideLiveEventDetailRepositoryFactory(eventBusProvider, liveEventsDetailServerDataStoreProvider);
  }

  public static LiveEventDetailRepository provideLiveEventDetailRepository(EventBus eventBus,
      Lazy<ServerDataStore<LiveEventDetailInfo>> liveEventsDetailServerDataStore) {
    // Throws NullPointerException with this message if the module method returned null.
    return Preconditions.checkNotNull(LiveNowplayingFragmentModule.provideLiveEventDetailRepository(eventBus, liveEventsDetailServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
