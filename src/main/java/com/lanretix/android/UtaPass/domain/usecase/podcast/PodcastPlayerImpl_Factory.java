/*
 * Builds PodcastPlayerImpl objects for Dagger. On every call, get resolves the EventBus,
 * MediaManager and PodcastMeteringTracker from their providers. The PlayPodcastUseCase provider is
 * passed through unresolved, so the player obtains its play use case only when it calls get on it.
 * create just stores the four providers, and newInstance holds the single constructor call.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcast;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTracker;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PodcastPlayerImpl_Factory implements Factory<PodcastPlayerImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<PodcastMeteringTracker> podcastMeteringTrackerProvider;

  /**
   * Handed to the player as a Provider rather than an instance, so no PlayPodcastUseCase is built
   * when the player is.
   */
  private final Provider<PlayPodcastUseCase> playPodcastUseCaseProvider;

  public PodcastPlayerImpl_Factory(Provider<EventBus> eventBusProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PodcastMeteringTracker> podcastMeteringTrackerProvider,
      Provider<PlayPodcastUseCase> playPodcastUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.podcastMeteringTrackerProvider = podcastMeteringTrackerProvider;
    this.playPodcastUseCaseProvider = playPodcastUseCaseProvider;
  }

  /**
   * Returns a new player on each call; the fourth argument is the provider object itself, not its
   * result.
   */
  @Override
  public PodcastPlayerImpl get() {
    return newInstance(eventBusProvider.get(), mediaManagerProvider.get(), podcastMeteringTrackerProvider.get(), playPodcastUseCaseProvider);
  }

  public static PodcastPlayerImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PodcastMeteringTracker> podcastMeteringTrackerProvider,
      Provider<PlayPodcastUseCase> playPodcastUseCaseProvider) {
    return new PodcastPlayerImpl_Factory(eventBusProvider, mediaManagerProvider, podcastMeteringTrackerProvider, playPodcastUseCaseProvider);
  }

  public static PodcastPlayerImpl newInstance(EventBus eventBus, MediaManager mediaManager,
      PodcastMeteringTracker podcastMeteringTracker,
      Provider<PlayPodcastUseCase> playPodcastUseCase) {
    return new PodcastPlayerImpl(eventBus, mediaManager, podcastMeteringTracker, playPodcastUseCase);
  }
}
