/*
 * Builds program-detail presenters for Dagger from eight providers. get draws an executor, network
 * detector, event bus, device manager and two analysis repositories from their providers at once.
 * It passes the two use-case providers on unresolved, leaving it to the presenter when those use
 * cases are obtained. create wraps the providers in a factory, and newInstance builds a presenter
 * from values already in hand, in the same argument order as get.
 */
package com.lanretix.android.UtaPass.radio.detial;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.radio.GetProgramDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.radio.PlayRadioProgramUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ProgramDetailPresenter_Factory implements Factory<ProgramDetailPresenter> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  /**
   * Held as a provider and handed over unresolved in get, like the play-program provider below,
   * unlike the other six.
   */
  private final Provider<GetProgramDetailUseCase> getProgramDetailUseCaseProvider;

  private final Provider<PlayRadioProgramUseCase> playRadioPlaylistUseCaseProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider;

  private final Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider;

  public ProgramDetailPresenter_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<GetProgramDetailUseCase> getProgramDetailUseCaseProvider,
      Provider<PlayRadioProgramUseCase> playRadioPlaylistUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider, Provider<EventBus> eventBusProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    // Providers are only stored; no dependency is created while the factory itself is built.
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.getProgramDetailUseCaseProvider = getProgramDetailUseCaseProvider;
    this.playRadioPlaylistUseCaseProvider = playRadioPlaylistUseCaseProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.eventBusProvider = eventBusProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.analysisFavoriteSongRepositoryProvider = analysisFavoriteSongRepositoryProvider;
    this.analysisPlayInfoRepositoryProvider = analysisPlayInfoRepositoryProvider;
  }

  @Override
  public ProgramDetailPresenter get() {
    // Each call asks six providers for a value, so scoped bindings give shared instances and
    // unscoped ones fresh instances. The two use-case providers are passed as they are, so their
    // get runs only if the presenter calls it.
    return new ProgramDetailPresenter(useCaseExecutorProvider.get(), getProgramDetailUseCaseProvider, playRadioPlaylistUseCaseProvider, networkDetectorProvider.get(), eventBusProvider.get(), deviceManagerProvider.get(), analysisFavoriteSongRepositoryProvider.get(), analysisPlayInfoRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call that holds the providers and nothing else; nothing is
   * resolved until get runs.
   */
  public static ProgramDetailPresenter_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<GetProgramDetailUseCase> getProgramDetailUseCaseProvider,
      Provider<PlayRadioProgramUseCase> playRadioPlaylistUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider, Provider<EventBus> eventBusProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    return new ProgramDetailPresenter_Factory(useCaseExecutorProvider, getProgramDetailUseCaseProvider, playRadioPlaylistUseCaseProvider, networkDetectorProvider, eventBusProvider, deviceManagerProvider, analysisFavoriteSongRepositoryProvider, analysisPlayInfoRepositoryProvider);
  }

  /**
   * Takes resolved dependencies except for the two use cases, which stay as providers because the
   * presenter constructor expects them in that form.
   */
  public static ProgramDetailPresenter newInstance(UseCaseExecutor useCaseExecutor,
      Provider<GetProgramDetailUseCase> getProgramDetailUseCaseProvider,
      Provider<PlayRadioProgramUseCase> playRadioPlaylistUseCaseProvider,
      NetworkDetector networkDetector, EventBus eventBus, DeviceManager deviceManager,
      AnalysisFavoriteSongRepository analysisFavoriteSongRepository,
      AnalysisPlayInfoRepository analysisPlayInfoRepository) {
    return new ProgramDetailPresenter(useCaseExecutor, getProgramDetailUseCaseProvider, playRadioPlaylistUseCaseProvider, networkDetector, eventBus, deviceManager, analysisFavoriteSongRepository, analysisPlayInfoRepository);
  }
}
