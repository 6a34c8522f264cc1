/*
 * Builds a LiveDetailPresenterImpl from ten dependency providers. The constructor and the static
 * create method only store the providers. Each call to get() resolves eight of them at once, wraps
 * the other two in Lazy handles, and passes all ten to newInstance in a fixed order. newInstance
 * builds the presenter straight from values the caller has already resolved.
 */
package com.lanretix.android.UtaPass.live.detail;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.live.GetLiveDetailUIDataUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LiveDetailPresenterImpl_Factory implements Factory<LiveDetailPresenterImpl> {
  /**
   * The providers are kept unresolved, so each dependency is fetched only inside get(), from
   * whatever the provider supplies at that moment.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * This provider and the play-channel provider below are never called directly here; get() hands
   * them to DoubleCheck.lazy instead.
   */
  private final Provider<GetLiveDetailUIDataUseCase> liveDetailUIUseCaseLazyProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider;

  private final Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider;

  /**
   * Only assigns the fields, so building the factory does not create any dependency.
   */
  public LiveDetailPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<GetLiveDetailUIDataUseCase> liveDetailUIUseCaseLazyProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.liveDetailUIUseCaseLazyProvider = liveDetailUIUseCaseLazyProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.analysisFavoriteSongRepositoryProvider = analysisFavoriteSongRepositoryProvider;
    this.analysisPlayInfoRepositoryProvider = analysisPlayInfoRepositoryProvider;
  }

  @Override
  public LiveDetailPresenterImpl get() {
    // The argument order must match the newInstance parameters. DoubleCheck.lazy returns a Lazy
    // that calls its provider at most once, on its first get(), and caches the result, so the two
    // use cases are not built until the presenter asks for them. Each get() makes a new presenter
    // with new Lazy wrappers, so that caching is per presenter.
    return newInstance(executorProvider.get(), eventBusProvider.get(), loginRepositoryProvider.get(), deviceManagerProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), DoubleCheck.lazy(liveDetailUIUseCaseLazyProvider), DoubleCheck.lazy(playChannelUseCaseProvider), analysisFavoriteSongRepositoryProvider.get(), analysisPlayInfoRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same providers in the same order.
   */
  public static LiveDetailPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<GetLiveDetailUIDataUseCase> liveDetailUIUseCaseLazyProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    return new LiveDetailPresenterImpl_Factory(executorProvider, eventBusProvider, loginRepositoryProvider, deviceManagerProvider, networkDetectorProvider, mediaManagerProvider, liveDetailUIUseCaseLazyProvider, playChannelUseCaseProvider, analysisFavoriteSongRepositoryProvider, analysisPlayInfoRepositoryProvider);
  }

  public static LiveDetailPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      LoginRepository loginRepository, DeviceManager deviceManager,
      NetworkDetector networkDetector, MediaManager mediaManager,
      Lazy<GetLiveDetailUIDataUseCase> liveDetailUIUseCaseLazy,
      Lazy<PlayChannelUseCase> playChannelUseCase,
      AnalysisFavoriteSongRepository analysisFavoriteSongRepository,
      AnalysisPlayInfoRepository analysisPlayInfoRepository) {
    // Lets a caller that already holds the dependencies build the presenter without going through
    // providers.
    return new LiveDetailPresenterImpl(executor, eventBus, loginRepository, deviceManager, networkDetector, mediaManager, liveDetailUIUseCaseLazy, playChannelUseCase, analysisFavoriteSongRepository, analysisPlayInfoRepository);
  }
}
