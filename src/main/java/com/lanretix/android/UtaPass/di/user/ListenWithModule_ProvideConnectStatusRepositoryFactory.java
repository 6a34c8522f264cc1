/*
 * Supplies ConnectStatusRepository to Dagger by pulling each dependency from its Provider and
 * passing them to ListenWithModule.provideConnectStatusRepository. The server store is wrapped
 * with DoubleCheck.lazy, so its provider is called at most once, and only when the repository
 * first asks for it. The local store and EventBus are resolved eagerly on each get(). A null
 * result from the module method fails here with a NullPointerException rather than surfacing
 * later.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ListenWithModule_ProvideConnectStatusRepositoryFactory implements Factory<ConnectStatusRepository> {
  private final Provider<ConnectStatusServerDataStore> connectStatusServerDataStoreProvider;

  private final Provider<FollowLocalDataStore> followLocalDataStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  public ListenWithModule_ProvideConnectStatusRepositoryFactory(
      Provider<ConnectStatusServerDataStore> connectStatusServerDataStoreProvider,
      Provider<FollowLocalDataStore> followLocalDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    this.connectStatusServerDataStoreProvider = connectStatusServerDataStoreProvider;
    this.followLocalDataStoreProvider = followLocalDataStoreProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static entry point for callers that already hold resolved arguments; it only adds the null
   * check around the module method.
   */
  public static ConnectStatusRepository provideConnectStatusRepository(
      Lazy<ConnectStatusServerDataStore> connectStatusServerDataStore,
      FollowLocalDataStore followLocalDataStore, EventBus eventBus) {
    return Preconditions.checkNotNull(
        ListenWithModule.provideConnectStatusRepository(connectStatusServerDataStore, followLocalDataStore, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectStatusRepository get() {
    // This factory caches nothing: each get() builds a new Lazy wrapper and calls the module
    // method again, producing a new repository.
    return provideConnectStatusRepository(DoubleCheck.lazy(connectStatusServerDataStoreProvider), followLocalDataStoreProvider.get(), eventBusProvider.get());
  }

  public static ListenWithModule_ProvideConnectStatusRepositoryFactory create(
      Provider<ConnectStatusServerDataStore> connectStatusServerDataStoreProvider,
      Provider<FollowLocalDataStore> followLocalDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    return new ListenWithModule_ProvideConnectStatusRepositoryFactory(connectStatusServerDataStoreProvider, followLocalDataStoreProvider, eventBusProvider);
  }
}
