/*
 * Assembles a FollowerCountRepository from an EventBus, a FollowerCountServerDataStore and a
 * FollowLocalDataStore. The constructor and create() only store the three providers, and nothing
 * is built until get() runs. In get() the EventBus and local store are resolved at once, while the
 * server store is handed over as a Lazy, so its construction waits until the repository first uses
 * it. The static provideFollowerCountRepository forwards all three values unchanged to
 * ListenWithModule and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.follower.FollowerCountRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.follower.FollowerCountServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ListenWithModule_ProvideFollowerCountRepositoryFactory implements Factory<FollowerCountRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FollowerCountServerDataStore> followerCountServerDataStoreProvider;

  private final Provider<FollowLocalDataStore> followLocalDataStoreProvider;

  public ListenWithModule_ProvideFollowerCountRepositoryFactory(Provider<EventBus> eventBusProvider,
      Provider<FollowerCountServerDataStore> followerCountServerDataStoreProvider,
      Provider<FollowLocalDataStore> followLocalDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.followerCountServerDataStoreProvider = followerCountServerDataStoreProvider;
    this.followLocalDataStoreProvider = followLocalDataStoreProvider;
  }

  @Override
  public FollowerCountRepository get() {
    // Java evaluates these arguments left to right: the EventBus is fetched first, then the Lazy
    // wrapper is created without calling followerCountServerDataStoreProvider, and finally the
    // local store is fetched.
    return provideFollowerCountRepository(eventBusProvider.get(), DoubleCheck.lazy(followerCountServerDataStoreProvider), followLocalDataStoreProvider.get());
  }

  public static ListenWithModule_ProvideFollowerCountRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<FollowerCountServerDataStore> followerCountServerDataStoreProvider,
      Provider<FollowLocalDataStore> followLocalDataStoreProvider) {
    return new ListenWithModule_ProvideFollowerCountRepositoryFactory(eventBusProvider, followerCountServerDataStoreProvider, followLocalDataStoreProvider);
  }

  public static FollowerCountRepository provideFollowerCountRepository(EventBus eventBus,
      Lazy<FollowerCountServerDataStore> followerCountServerDataStore,
      FollowLocalDataStore followLocalDataStore) {
    // Lets callers that already hold the instances skip the providers; a null module result
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ListenWithModule.provideFollowerCountRepository(eventBus, followerCountServerDataStore, followLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
