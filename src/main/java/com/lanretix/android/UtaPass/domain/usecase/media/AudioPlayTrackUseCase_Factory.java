/*
 * Supplies AudioPlayTrackUseCase to the dependency injector. It keeps one provider per constructor
 * argument, resolves all five on each get, and offers static create and newInstance helpers.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AudioPlayTrackUseCase_Factory implements Factory<AudioPlayTrackUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * The player is needed during stream playback to look up prefetched audio.
   */
  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  public AudioPlayTrackUseCase_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public AudioPlayTrackUseCase get() {
    return new AudioPlayTrackUseCase(
        eventBusProvider.get(),
        networkDetectorProvider.get(),
        loginRepositoryProvider.get(),
        mediaManagerProvider.get(),
        mediaPlayerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static AudioPlayTrackUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    return new AudioPlayTrackUseCase_Factory(eventBusProvider, networkDetectorProvider, loginRepositoryProvider, mediaManagerProvider, mediaPlayerProvider);
  }

  /**
   * Takes already-resolved values instead of providers. The result still needs setPlaylistWrapper
   * before its execute does anything.
   */
  public static AudioPlayTrackUseCase newInstance(
      EventBus eventBus,
      NetworkDetector networkDetector,
      LoginRepository loginRepository,
      MediaManager mediaManager,
      UtaPassMediaPlayer mediaPlayer) {
    return new AudioPlayTrackUseCase(eventBus, networkDetector, loginRepository, mediaManager, mediaPlayer);
  }
}
