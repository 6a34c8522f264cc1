/*
 * Supplies FollowRepository by collecting four dependencies from their Providers and passing them
 * to ListenWithModule.provideFollowRepository. The follow and profile server stores are wrapped in
 * DoubleCheck.lazy, so neither provider is called during get(). Each is called at most once, the
 * first time the repository reads its Lazy. The local store and EventBus are fetched right away. A
 * null result from the module method becomes a NullPointerException with a fixed message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ListenWithModule_ProvideFollowRepositoryFactory implements Factory<FollowRepository> {
  /**
   * Named after the Lazy parameter it feeds, though it holds a plain Provider; the Lazy is made
   * anew on each get().
   */
  private final Provider<FollowServerDataStore> followServerDataStoreLazyProvider;

  private final Provider<FollowLocalDataStore> followLocalDataStoreProvider;

  private final Provider<ProfileServerDataStore> profileServerDataStoreLazyProvider;

  private final Provider<EventBus> eventBusProvider;

  public ListenWithModule_ProvideFollowRepositoryFactory(
      Provider<FollowServerDataStore> followServerDataStoreLazyProvider,
      Provider<FollowLocalDataStore> followLocalDataStoreProvider,
      Provider<ProfileServerDataStore> profileServerDataStoreLazyProvider,
      Provider<EventBus> eventBusProvider) {
    this.followServerDataStoreLazyProvider = followServerDataStoreLazyProvider;
    this.followLocalDataStoreProvider = followLocalDataStoreProvider;
    this.profileServerDataStoreLazyProvider = profileServerDataStoreLazyProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static form for callers that already have the Lazy wrappers and instances; it only adds the
   * null check.
   */
  public static FollowRepository provideFollowRepository(
      Lazy<FollowServerDataStore> followServerDataStoreLazy,
      FollowLocalDataStore followLocalDataStore,
      Lazy<ProfileServerDataStore> profileServerDataStoreLazy, EventBus eventBus) {
    return Preconditions.checkNotNull(
        ListenWithModule.provideFollowRepository(followServerDataStoreLazy, followLocalDataStore, profileServerDataStoreLazy, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowRepository get() {
    // Argument order must match the module method: follow Lazy, local store, profile Lazy,
    // EventBus. The profile store binding is unscoped, so the Lazy built here yields its own
    // ProfileServerDataStore rather than one shared with other consumers.
    return provideFollowRepository(DoubleCheck.lazy(followServerDataStoreLazyProvider), followLocalDataStoreProvider.get(), DoubleCheck.lazy(profileServerDataStoreLazyProvider), eventBusProvider.get());
  }

  public static ListenWithModule_ProvideFollowRepositoryFactory create(
      Provider<FollowServerDataStore> followServerDataStoreLazyProvider,
      Provider<FollowLocalDataStore> followLocalDataStoreProvider,
      Provider<ProfileServerDataStore> profileServerDataStoreLazyProvider,
      Provider<EventBus> eventBusProvider) {
    return new ListenWithModule_ProvideFollowRepositoryFactory(followServerDataStoreLazyProvider, followLocalDataStoreProvider, profileServerDataStoreLazyProvider, eventBusProvider);
  }
}
