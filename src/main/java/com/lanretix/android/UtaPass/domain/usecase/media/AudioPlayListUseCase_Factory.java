/*
 * Dagger Factory for AudioPlayListUseCase with seven dependencies. At build time get resolves five
 * of them: the event bus, media manager, media player, network detector and login repository. It
 * forwards the ad previous-play repository and the ad behavior use case as providers, so the use
 * case decides when, and how often, to obtain them. Each get returns a new use case. create only
 * wraps the providers, and newInstance only constructs.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdBehaviorUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioPlayListUseCase_Factory implements Factory<AudioPlayListUseCase> {
  // The providers are kept in the order the use case's constructor takes them; get and newInstance
  // both pass them in that order.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  // This factory never calls this provider or the ad behavior one below; both reach the use case
  // as providers.
  private final Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider;

  private final Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider;

  public AudioPlayListUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.adPreviousPlayRepositoryProvider = adPreviousPlayRepositoryProvider;
    this.adBehaviorUseCaseProvider = adBehaviorUseCaseProvider;
  }

  // If any of the five resolved providers fails, construction stops. The two ad providers cannot
  // fail here because they are not invoked.
  @Override
  public AudioPlayListUseCase get() {
    return newInstance(eventBusProvider.get(), mediaManagerProvider.get(), mediaPlayerProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get(), adPreviousPlayRepositoryProvider, adBehaviorUseCaseProvider);
  }

  // Static entry point equivalent to the constructor, taking the same seven providers and
  // resolving none of them.
  public static AudioPlayListUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider) {
    return new AudioPlayListUseCase_Factory(eventBusProvider, mediaManagerProvider, mediaPlayerProvider, networkDetectorProvider, loginRepositoryProvider, adPreviousPlayRepositoryProvider, adBehaviorUseCaseProvider);
  }

  // Takes five ready objects followed by two providers, mirroring exactly what get passes.
  public static AudioPlayListUseCase newInstance(EventBus eventBus, MediaManager mediaManager,
      UtaPassMediaPlayer mediaPlayer, NetworkDetector networkDetector,
      LoginRepository loginRepository,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider) {
    return new AudioPlayListUseCase(eventBus, mediaManager, mediaPlayer, networkDetector, loginRepository, adPreviousPlayRepositoryProvider, adBehaviorUseCaseProvider);
  }
}
