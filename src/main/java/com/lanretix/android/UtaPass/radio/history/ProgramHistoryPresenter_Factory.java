/*
 * Builds program-history presenters for Dagger from eleven providers. get resolves seven of them:
 * the executor, network detector, media manager, event bus, login repository and two analysis
 * repositories. It passes the four use-case providers (history, grace period, context menu, play
 * song) through unresolved, leaving it to the presenter when those use cases are fetched. create
 * wraps providers into a factory, while newInstance takes already-resolved values in the same
 * mixed form.
 */
package com.lanretix.android.UtaPass.radio.history;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.radio.GetProgramHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.radio.PlayRadioProgramSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds eleven providers, one per presenter constructor argument, kept in the order the presenter
 * expects them.
 */
public final class ProgramHistoryPresenter_Factory implements Factory<ProgramHistoryPresenter> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  /**
   * Passed to the presenter as a provider, like the grace-period, context-menu and play-song
   * use-case providers.
   */
  private final Provider<GetProgramHistoryUseCase> getProgramHistoryUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider;

  private final Provider<PlayRadioProgramSongUseCase> playRadioProgramSongUseCaseProvider;

  /**
   * Resolved in get, so the presenter receives a login repository instance rather than a provider.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider;

  private final Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider;

  public ProgramHistoryPresenter_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<GetProgramHistoryUseCase> getProgramHistoryUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlayRadioProgramSongUseCase> playRadioProgramSongUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.getProgramHistoryUseCaseProvider = getProgramHistoryUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
    this.playRadioProgramSongUseCaseProvider = playRadioProgramSongUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analysisFavoriteSongRepositoryProvider = analysisFavoriteSongRepositoryProvider;
    this.analysisPlayInfoRepositoryProvider = analysisPlayInfoRepositoryProvider;
  }

  @Override
  public ProgramHistoryPresenter get() {
    // Example: three calls to get make three presenters and ask the executor provider three times,
    // while the history use-case provider is not asked at all here; its get runs only if the
    // presenter calls it.
    return new ProgramHistoryPresenter(useCaseExecutorProvider.get(), getProgramHistoryUseCaseProvider, getIsGracePeriodUseCaseProvider, networkDetectorProvider.get(), mediaManagerProvider.get(), eventBusProvider.get(), getStreamTrackItemContextMenuUseCaseProvider, playRadioProgramSongUseCaseProvider, loginRepositoryProvider.get(), analysisFavoriteSongRepositoryProvider.get(), analysisPlayInfoRepositoryProvider.get());
  }

  /**
   * Keeps the providers as given. The seven that get resolves must be non-null by the time get
   * runs, since get calls into them directly.
   */
  public static ProgramHistoryPresenter_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<GetProgramHistoryUseCase> getProgramHistoryUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlayRadioProgramSongUseCase> playRadioProgramSongUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    return new ProgramHistoryPresenter_Factory(useCaseExecutorProvider, getProgramHistoryUseCaseProvider, getIsGracePeriodUseCaseProvider, networkDetectorProvider, mediaManagerProvider, eventBusProvider, getStreamTrackItemContextMenuUseCaseProvider, playRadioProgramSongUseCaseProvider, loginRepositoryProvider, analysisFavoriteSongRepositoryProvider, analysisPlayInfoRepositoryProvider);
  }

  /**
   * Arguments mirror the presenter constructor: seven plain values and four providers, so a caller
   * outside Dagger must still wrap those four use cases in providers.
   */
  public static ProgramHistoryPresenter newInstance(UseCaseExecutor useCaseExecutor,
      Provider<GetProgramHistoryUseCase> getProgramHistoryUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      NetworkDetector networkDetector, MediaManager mediaManager, EventBus eventBus,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlayRadioProgramSongUseCase> playRadioProgramSongUseCaseProvider,
      LoginRepository loginRepository,
      AnalysisFavoriteSongRepository analysisFavoriteSongRepository,
      AnalysisPlayInfoRepository analysisPlayInfoRepository) {
    // No provider is asked here; each argument is forwarded unchanged to the presenter.
    return new ProgramHistoryPresenter(useCaseExecutor, getProgramHistoryUseCaseProvider, getIsGracePeriodUseCaseProvider, networkDetector, mediaManager, eventBus, getStreamTrackItemContextMenuUseCaseProvider, playRadioProgramSongUseCaseProvider, loginRepository, analysisFavoriteSongRepository, analysisPlayInfoRepository);
  }
}
