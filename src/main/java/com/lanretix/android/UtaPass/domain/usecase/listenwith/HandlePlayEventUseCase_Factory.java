/*
 * Dagger factory that assembles HandlePlayEventUseCase from six providers. get() resolves the
 * EventBus, MediaManager and PlaylistWrapperBuilder at once. The playback, follow and unfollow
 * repositories are each wrapped in a Lazy, so they are fetched only when the use case first asks
 * for them. create() and newInstance() are static entry points: create() builds the factory from
 * providers, and newInstance() builds the use case from values that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HandlePlayEventUseCase_Factory implements Factory<HandlePlayEventUseCase> {
  /**
   * Each provider field is final and set once by the constructor. The factory keeps no other
   * state, so one factory can serve any number of get() calls.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlaybackRepository> playbackRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<UnfollowRepository> unfollowRepositoryProvider;

  public HandlePlayEventUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<UnfollowRepository> unfollowRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.unfollowRepositoryProvider = unfollowRepositoryProvider;
  }

  @Override
  public HandlePlayEventUseCase get() {
    // Each call builds a new use case with three fresh Lazy wrappers, so any cached repository
    // belongs to one use case, not to the factory.
    return newInstance(eventBusProvider.get(), DoubleCheck.lazy(playbackRepositoryProvider), DoubleCheck.lazy(followRepositoryProvider), mediaManagerProvider.get(), playlistWrapperBuilderProvider.get(), DoubleCheck.lazy(unfollowRepositoryProvider));
  }

  public static HandlePlayEventUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<UnfollowRepository> unfollowRepositoryProvider) {
    return new HandlePlayEventUseCase_Factory(eventBusProvider, playbackRepositoryProvider, followRepositoryProvider, mediaManagerProvider, playlistWrapperBuilderProvider, unfollowRepositoryProvider);
  }

  /**
   * Takes the Lazy wrappers as given, so a caller that bypasses get() decides for itself whether
   * the repositories are deferred.
   */
  public static HandlePlayEventUseCase newInstance(EventBus eventBus,
      Lazy<PlaybackRepository> playbackRepository, Lazy<FollowRepository> followRepository,
      MediaManager mediaManager, PlaylistWrapperBuilder playlistWrapperBuilder,
      Lazy<UnfollowRepository> unfollowRepository) {
    return new HandlePlayEventUseCase(eventBus, playbackRepository, followRepository, mediaManager, playlistWrapperBuilder, unfollowRepository);
  }
}
