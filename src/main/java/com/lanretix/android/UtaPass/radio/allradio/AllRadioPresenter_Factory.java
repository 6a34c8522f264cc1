/*
 * Dagger factory that assembles an AllRadioPresenter from eleven providers: the executor, event
 * bus, network and media state, login, device and analysis repositories, and three radio-related
 * use cases. The constructor and create store the providers unchanged. get() resolves eight of
 * them into instances and forwards the other three as providers. newInstance then passes
 * everything to the AllRadioPresenter constructor in the same order. No instance is cached here,
 * so each get() builds a new presenter.
 */
package com.lanretix.android.UtaPass.radio.allradio;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.radio.GetAllRadioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.radio.PlayRadioProgramUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AllRadioPresenter_Factory implements Factory<AllRadioPresenter> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This field and the next two reach the presenter as Provider objects rather than resolved
   * values. The presenter can therefore ask for a use case when it needs one instead of at
   * construction.
   */
  private final Provider<GetAllRadioUseCase> getAllRadioUseCaseProvider;

  private final Provider<PlayRadioProgramUseCase> playRadioRadioProgramUseCaseProvider;

  private final Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider;

  private final Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider;

  /**
   * Both this constructor and create accept the same eleven providers in the same order, so either
   * path yields an identical factory.
   */
  public AllRadioPresenter_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetAllRadioUseCase> getAllRadioUseCaseProvider,
      Provider<PlayRadioProgramUseCase> playRadioRadioProgramUseCaseProvider,
      Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getAllRadioUseCaseProvider = getAllRadioUseCaseProvider;
    this.playRadioRadioProgramUseCaseProvider = playRadioRadioProgramUseCaseProvider;
    this.checkViewPermissionUseCaseProvider = checkViewPermissionUseCaseProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.analysisFavoriteSongRepositoryProvider = analysisFavoriteSongRepositoryProvider;
    this.analysisPlayInfoRepositoryProvider = analysisPlayInfoRepositoryProvider;
  }

  /**
   * Each call resolves the eight eager dependencies anew, in argument order, and passes the
   * use-case providers through untouched. If one get() throws, the later providers are not called
   * and no presenter is created. Whether a later request on a use-case provider yields a new
   * object depends on that provider's binding.
   */
  @Override
  public AllRadioPresenter get() {
    return newInstance(useCaseExecutorProvider.get(), eventBusProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), getAllRadioUseCaseProvider, playRadioRadioProgramUseCaseProvider, checkViewPermissionUseCaseProvider, deviceManagerProvider.get(), analysisFavoriteSongRepositoryProvider.get(), analysisPlayInfoRepositoryProvider.get());
  }

  public static AllRadioPresenter_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<EventBus> eventBusProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetAllRadioUseCase> getAllRadioUseCaseProvider,
      Provider<PlayRadioProgramUseCase> playRadioRadioProgramUseCaseProvider,
      Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    // The fields and arguments follow newInstance's parameter order, which keeps the mapping in
    // get() positional and easy to check.
    return new AllRadioPresenter_Factory(useCaseExecutorProvider, eventBusProvider, networkDetectorProvider, mediaManagerProvider, loginRepositoryProvider, getAllRadioUseCaseProvider, playRadioRadioProgramUseCaseProvider, checkViewPermissionUseCaseProvider, deviceManagerProvider, analysisFavoriteSongRepositoryProvider, analysisPlayInfoRepositoryProvider);
  }

  /**
   * Mixes plain values and Provider parameters to mirror the AllRadioPresenter constructor.
   * Callers can build a presenter without a factory instance by supplying the eight values and the
   * three use-case providers directly.
   */
  public static AllRadioPresenter newInstance(UseCaseExecutor useCaseExecutor, EventBus eventBus,
      NetworkDetector networkDetector, MediaManager mediaManager, LoginRepository loginRepository,
      Provider<GetAllRadioUseCase> getAllRadioUseCase,
      Provider<PlayRadioProgramUseCase> playRadioRadioProgramUseCase,
      Provider<CheckViewPermissionUseCase> checkViewPermissionUseCase,
      DeviceManager deviceManager,
      AnalysisFavoriteSongRepository analysisFavoriteSongRepository,
      AnalysisPlayInfoRepository analysisPlayInfoRepository) {
    return new AllRadioPresenter(useCaseExecutor, eventBus, networkDetector, mediaManager, loginRepository, getAllRadioUseCase, playRadioRadioProgramUseCase, checkViewPermissionUseCase, deviceManager, analysisFavoriteSongRepository, analysisPlayInfoRepository);
  }
}
