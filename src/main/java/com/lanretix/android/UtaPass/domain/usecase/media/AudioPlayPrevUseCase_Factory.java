/*
 * Creates AudioPlayPrevUseCase for the dependency injector. It keeps one provider per constructor
 * parameter. get resolves the bus, executor and media manager at once and wraps the ad repository
 * provider in a lazy handle. The track use case, ad behaviour and ad play time providers are
 * passed through unresolved, so the use case can obtain them when needed. create builds the
 * factory from providers, and newInstance builds the use case from values the caller supplies.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ad.AddAdPlayTimeUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AudioPlayPrevUseCase_Factory implements Factory<AudioPlayPrevUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Kept as a plain Provider and turned into a Lazy only inside get, so each new use case receives
   * its own lazily resolved, memoised handle.
   */
  private final Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider;

  /**
   * Passed on as a provider, so AudioPlayPrevUseCase calls get each time it needs a track use case
   * for a track change.
   */
  private final Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider;

  private final Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider;

  private final Provider<AddAdPlayTimeUseCase> addAdPlayTimeUseCaseProvider;

  public AudioPlayPrevUseCase_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider,
      Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider,
      Provider<AddAdPlayTimeUseCase> addAdPlayTimeUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.adPreviousPlayRepositoryProvider = adPreviousPlayRepositoryProvider;
    this.audioPlayTrackUseCaseProvider = audioPlayTrackUseCaseProvider;
    this.adBehaviorUseCaseProvider = adBehaviorUseCaseProvider;
    this.addAdPlayTimeUseCaseProvider = addAdPlayTimeUseCaseProvider;
  }

  @Override
  public AudioPlayPrevUseCase get() {
    // Example: two get calls create two use cases with separate Lazy wrappers. Each wrapper asks
    // the repository provider at most once, on its own first get, and returns that result
    // afterwards.
    return new AudioPlayPrevUseCase(
        eventBusProvider.get(),
        executorProvider.get(),
        mediaManagerProvider.get(),
        DoubleCheck.lazy(adPreviousPlayRepositoryProvider),
        audioPlayTrackUseCaseProvider,
        adBehaviorUseCaseProvider,
        addAdPlayTimeUseCaseProvider);
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called on the returned
   * factory.
   */
  public static AudioPlayPrevUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider,
      Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider,
      Provider<AddAdPlayTimeUseCase> addAdPlayTimeUseCaseProvider) {
    return new AudioPlayPrevUseCase_Factory(eventBusProvider, executorProvider, mediaManagerProvider, adPreviousPlayRepositoryProvider, audioPlayTrackUseCaseProvider, adBehaviorUseCaseProvider, addAdPlayTimeUseCaseProvider);
  }

  /**
   * Skips provider resolution entirely. The caller supplies the Lazy itself, so whether the
   * repository is memoised depends on what is passed in.
   */
  public static AudioPlayPrevUseCase newInstance(
      EventBus eventBus,
      UseCaseExecutor executor,
      MediaManager mediaManager,
      Lazy<AdPreviousPlayRepository> adPreviousPlayRepository,
      Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider,
      Provider<AddAdPlayTimeUseCase> addAdPlayTimeUseCaseProvider) {
    return new AudioPlayPrevUseCase(eventBus, executor, mediaManager, adPreviousPlayRepository, audioPlayTrackUseCaseProvider, adBehaviorUseCaseProvider, addAdPlayTimeUseCaseProvider);
  }
}
