/*
 * Supplies a LiveEventDetailRepository by calling the static provideLiveEventDetailRepository
 * method of LiveDetailFragmentModule. Each get() pulls the event bus from its provider right away.
 * The server data store provider is instead wrapped in a Lazy, so the data store is only requested
 * when the repository first calls get() on it, and the Lazy then keeps that first instance.
 */
package com.lanretix.android.UtaPass.live.detail;

import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LiveDetailFragmentModule_ProvideLiveEventDetailRepositoryFactory
    implements Factory<LiveEventDetailRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServerDataStore<LiveEventDetailInfo>>
      liveEventsDetailServerDataStoreProvider;

  public LiveDetailFragmentModule_ProvideLiveEventDetailRepositoryFactory(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<LiveEventDetailInfo>> liveEventsDetailServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.liveEventsDetailServerDataStoreProvider = liveEventsDetailServerDataStoreProvider;
  }

  public static LiveEventDetailRepository provideLiveEventDetailRepository(
      EventBus bus, Lazy<ServerDataStore<LiveEventDetailInfo>> lazy) {
    // A null result from the module method is turned into a NullPointerException carrying this
    // message, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        LiveDetailFragmentModule.provideLiveEventDetailRepository(bus, lazy),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveEventDetailRepository get() {
    // A new Lazy is made on every get(), so two repositories built here do not share one cached
    // data store unless the provider itself is scoped.
    return provideLiveEventDetailRepository(
        eventBusProvider.get(), DoubleCheck.lazy(liveEventsDetailServerDataStoreProvider));
  }

  public static LiveDetailFragmentModule_ProvideLiveEventDetailRepositoryFactory
      create(
          Provider<EventBus> eventBusProvider,
          Provider<ServerDataStore<LiveEventDetailInfo>> liveEventsDetailServerDataStoreProvider) {
    return new LiveDetailFragmentModule_ProvideLiveEventDetailRepositoryFactory(
        eventBusProvider, liveEventsDetailServerDataStoreProvider);
  }
}
