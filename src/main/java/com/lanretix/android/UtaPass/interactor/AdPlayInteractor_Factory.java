/*
 * Constructs an AdPlayInteractor from seven Dagger providers and resolves them in three different
 * ways when get runs. The event bus, executor, Handler and media manager are resolved immediately.
 * The audio playlist use case provider is passed through untouched, and the two ad repository
 * providers are wrapped with DoubleCheck.lazy. create and the constructor only store the
 * providers, and newInstance calls the AdPlayInteractor constructor.
 */
package com.lanretix.android.UtaPass.interactor;

import android.os.Handler;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository;
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayListUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdPlayInteractor_Factory implements Factory<AdPlayInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider;

  private final Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider;

  private final Provider<AdPlayRepository> adPlayRepositoryProvider;

  // Stores the providers only; no dependency is resolved until get.
  public AdPlayInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<Handler> handlerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider,
      Provider<AdPlayRepository> adPlayRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.audioPlayListUseCaseProvider = audioPlayListUseCaseProvider;
    this.adPreviousPlayRepositoryProvider = adPreviousPlayRepositoryProvider;
    this.adPlayRepositoryProvider = adPlayRepositoryProvider;
  }

  @Override
  public AdPlayInteractor get() {
    // DoubleCheck.lazy returns a Lazy that calls the repository provider on its first get and
    // caches the result for later calls, so neither ad repository is built when the interactor is
    // created. The playlist provider, by contrast, is queried each time the interactor asks it.
    return newInstance(eventBusProvider.get(), executorProvider.get(), handlerProvider.get(), mediaManagerProvider.get(), audioPlayListUseCaseProvider, DoubleCheck.lazy(adPreviousPlayRepositoryProvider), DoubleCheck.lazy(adPlayRepositoryProvider));
  }

  public static AdPlayInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<Handler> handlerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider,
      Provider<AdPlayRepository> adPlayRepositoryProvider) {
    return new AdPlayInteractor_Factory(eventBusProvider, executorProvider, handlerProvider, mediaManagerProvider, audioPlayListUseCaseProvider, adPreviousPlayRepositoryProvider, adPlayRepositoryProvider);
  }

  // The Handler arrives already resolved, while the last three parameters keep their deferred
  // Provider or Lazy form, so callers outside Dagger must supply those wrappers.
  public static AdPlayInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Handler handler, MediaManager mediaManager,
      Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider,
      Lazy<AdPreviousPlayRepository> adPreviousPlayRepository,
      Lazy<AdPlayRepository> adPlayRepository) {
    return new AdPlayInteractor(eventBus, executor, handler, mediaManager, audioPlayListUseCaseProvider, adPreviousPlayRepository, adPlayRepository);
  }
}
