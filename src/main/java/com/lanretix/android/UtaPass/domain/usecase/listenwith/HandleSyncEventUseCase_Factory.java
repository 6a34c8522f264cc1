/*
 * Dagger factory for HandleSyncEventUseCase, which depends on an EventBus, a MediaManager and a
 * PlaylistWrapperBuilder plus sync, follow and unfollow repositories. The first three are taken
 * from their providers as soon as get() runs. The three repositories are passed as Lazy wrappers
 * and are created only when the use case first reads them. create() builds the factory from
 * providers, and newInstance() builds the use case directly from values.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HandleSyncEventUseCase_Factory implements Factory<HandleSyncEventUseCase> {
  /**
   * Providers are stored unchanged and read on every get(). Nothing else is kept between calls.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<UnfollowRepository> unfollowRepositoryProvider;

  public HandleSyncEventUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<UnfollowRepository> unfollowRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.unfollowRepositoryProvider = unfollowRepositoryProvider;
  }

  @Override
  public HandleSyncEventUseCase get() {
    // DoubleCheck.lazy gives each new use case its own memoizing wrapper, so a repository fetched
    // by one use case is not reused by the next one this factory makes.
    return newInstance(eventBusProvider.get(), DoubleCheck.lazy(syncRepositoryProvider), DoubleCheck.lazy(followRepositoryProvider), mediaManagerProvider.get(), playlistWrapperBuilderProvider.get(), DoubleCheck.lazy(unfollowRepositoryProvider));
  }

  public static HandleSyncEventUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<UnfollowRepository> unfollowRepositoryProvider) {
    return new HandleSyncEventUseCase_Factory(eventBusProvider, syncRepositoryProvider, followRepositoryProvider, mediaManagerProvider, playlistWrapperBuilderProvider, unfollowRepositoryProvider);
  }

  /**
   * Any Lazy passed here is used as it is. A wrapper that already holds a repository makes the new
   * use case share that repository.
   */
  public static HandleSyncEventUseCase newInstance(EventBus eventBus,
      Lazy<SyncRepository> syncRepository, Lazy<FollowRepository> followRepository,
      MediaManager mediaManager, PlaylistWrapperBuilder playlistWrapperBuilder,
      Lazy<UnfollowRepository> unfollowRepository) {
    return new HandleSyncEventUseCase(eventBus, syncRepository, followRepository, mediaManager, playlistWrapperBuilder, unfollowRepository);
  }
}
