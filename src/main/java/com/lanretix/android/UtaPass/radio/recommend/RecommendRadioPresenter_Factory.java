/*
 * Builds RecommendRadioPresenter instances for Dagger from eleven providers held in fields. Each
 * get call resolves seven providers to objects at once but passes the four use-case providers
 * through unresolved, so the presenter itself chooses when to call get on them. create and
 * newInstance are static paths to the same constructor: create wraps providers in a factory, while
 * newInstance builds one presenter from values already in hand.
 */
package com.lanretix.android.UtaPass.radio.recommend;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.radio.CancelRecommendRadioUpdateTimerUseCase;
import com.lanretix.android.UtaPass.domain.usecase.radio.GetRecommendRadioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.radio.PlayRadioProgramUseCase;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RecommendRadioPresenter_Factory implements Factory<RecommendRadioPresenter> {
  /**
   * Providers are stored instead of their objects, so nothing is resolved until get runs.
   */
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This field and the next three are handed to the presenter unresolved in get, so the presenter
   * can obtain these use cases later rather than at construction.
   */
  private final Provider<GetRecommendRadioUseCase> getRecommendRadioUseCaseProvider;

  private final Provider<PlayRadioProgramUseCase> playRadioPlaylistUseCaseProvider;

  private final Provider<UpdateUseCase> updateUseCaseProvider;

  private final Provider<CancelRecommendRadioUpdateTimerUseCase> cancelRecommendRadioUpdateTimerUseCaseProvider;

  private final Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider;

  private final Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider;

  /**
   * Takes the providers in the same order as the presenter constructor's parameters. Nothing is
   * checked for null here.
   */
  public RecommendRadioPresenter_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetRecommendRadioUseCase> getRecommendRadioUseCaseProvider,
      Provider<PlayRadioProgramUseCase> playRadioPlaylistUseCaseProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<CancelRecommendRadioUpdateTimerUseCase> cancelRecommendRadioUpdateTimerUseCaseProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getRecommendRadioUseCaseProvider = getRecommendRadioUseCaseProvider;
    this.playRadioPlaylistUseCaseProvider = playRadioPlaylistUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.cancelRecommendRadioUpdateTimerUseCaseProvider = cancelRecommendRadioUpdateTimerUseCaseProvider;
    this.analysisFavoriteSongRepositoryProvider = analysisFavoriteSongRepositoryProvider;
    this.analysisPlayInfoRepositoryProvider = analysisPlayInfoRepositoryProvider;
  }

  /**
   * Each call builds a new presenter and calls get on seven providers, so whether those seven
   * objects are shared across presenters depends on how each provider is bound. For example, two
   * calls yield two presenters that receive the very same four use-case Provider objects.
   */
  @Override
  public RecommendRadioPresenter get() {
    return newInstance(useCaseExecutorProvider.get(), eventBusProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), getRecommendRadioUseCaseProvider, playRadioPlaylistUseCaseProvider, updateUseCaseProvider, cancelRecommendRadioUpdateTimerUseCaseProvider, analysisFavoriteSongRepositoryProvider.get(), analysisPlayInfoRepositoryProvider.get());
  }

  /**
   * Static path to the same construction as the constructor, for callers that prefer a factory
   * method to new.
   */
  public static RecommendRadioPresenter_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<EventBus> eventBusProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetRecommendRadioUseCase> getRecommendRadioUseCaseProvider,
      Provider<PlayRadioProgramUseCase> playRadioPlaylistUseCaseProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<CancelRecommendRadioUpdateTimerUseCase> cancelRecommendRadioUpdateTimerUseCaseProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    return new RecommendRadioPresenter_Factory(useCaseExecutorProvider, eventBusProvider, networkDetectorProvider, mediaManagerProvider, loginRepositoryProvider, getRecommendRadioUseCaseProvider, playRadioPlaylistUseCaseProvider, updateUseCaseProvider, cancelRecommendRadioUpdateTimerUseCaseProvider, analysisFavoriteSongRepositoryProvider, analysisPlayInfoRepositoryProvider);
  }

  /**
   * Lets a caller supply ready objects, for instance in a test, while still passing the four use
   * cases as providers. The arguments go straight to the presenter constructor in the order
   * received.
   */
  public static RecommendRadioPresenter newInstance(UseCaseExecutor useCaseExecutor,
      EventBus eventBus, NetworkDetector networkDetector, MediaManager mediaManager,
      LoginRepository loginRepository,
      Provider<GetRecommendRadioUseCase> getRecommendRadioUseCaseProvider,
      Provider<PlayRadioProgramUseCase> playRadioPlaylistUseCaseProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<CancelRecommendRadioUpdateTimerUseCase> cancelRecommendRadioUpdateTimerUseCaseProvider,
      AnalysisFavoriteSongRepository analysisFavoriteSongRepository,
      AnalysisPlayInfoRepository analysisPlayInfoRepository) {
    return new RecommendRadioPresenter(useCaseExecutor, eventBus, networkDetector, mediaManager, loginRepository, getRecommendRadioUseCaseProvider, playRadioPlaylistUseCaseProvider, updateUseCaseProvider, cancelRecommendRadioUpdateTimerUseCaseProvider, analysisFavoriteSongRepository, analysisPlayInfoRepository);
  }
}
