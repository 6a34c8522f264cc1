/*
 * Builds MyUtaPresenterUnit objects for Dagger from nine providers. get resolves the executor,
 * event bus, system preference, network detector and login repository at once. It passes the three
 * use-case providers and the play-info repository provider to the constructor unchanged, so those
 * are resolved later, inside the presenter, each time an action needs one. create only stores the
 * providers, and newInstance takes resolved values and is the only place here that calls the
 * constructor, which get reuses.
 */
package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleMyUtaTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaRefundUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaRegisterUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyUtaPresenterUnit_Factory implements Factory<MyUtaPresenterUnit> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  /**
   * This provider and the next three reach the presenter as providers; the factory never calls get
   * on these four.
   */
  private final Provider<MyUtaRegisterUseCase> myUtaRegisterUseCaseProvider;

  private final Provider<MyUtaRefundUseCase> myUtaRefundUseCaseProvider;

  private final Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider;

  public MyUtaPresenterUnit_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<SystemPreference> systemPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MyUtaRegisterUseCase> myUtaRegisterUseCaseProvider,
      Provider<MyUtaRefundUseCase> myUtaRefundUseCaseProvider,
      Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.myUtaRegisterUseCaseProvider = myUtaRegisterUseCaseProvider;
    this.myUtaRefundUseCaseProvider = myUtaRefundUseCaseProvider;
    this.playSingleMyUtaTrackUseCaseProvider = playSingleMyUtaTrackUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static MyUtaPresenterUnit_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<SystemPreference> systemPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MyUtaRegisterUseCase> myUtaRegisterUseCaseProvider,
      Provider<MyUtaRefundUseCase> myUtaRefundUseCaseProvider,
      Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
    return new MyUtaPresenterUnit_Factory(executorProvider, eventBusProvider, systemPreferenceProvider, networkDetectorProvider, myUtaRegisterUseCaseProvider, myUtaRefundUseCaseProvider, playSingleMyUtaTrackUseCaseProvider, loginRepositoryProvider, analysisPlayTrackInfoRepositoryProvider);
  }

  /**
   * Takes four Provider arguments because the presenter constructor itself declares those four as
   * providers rather than as resolved objects.
   */
  public static MyUtaPresenterUnit newInstance(UseCaseExecutor executor, EventBus eventBus,
      SystemPreference systemPreference, NetworkDetector networkDetector,
      Provider<MyUtaRegisterUseCase> myUtaRegisterUseCaseProvider,
      Provider<MyUtaRefundUseCase> myUtaRefundUseCaseProvider,
      Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider,
      LoginRepository loginRepository,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
    return new MyUtaPresenterUnit(executor, eventBus, systemPreference, networkDetector, myUtaRegisterUseCaseProvider, myUtaRefundUseCaseProvider, playSingleMyUtaTrackUseCaseProvider, loginRepository, analysisPlayTrackInfoRepositoryProvider);
  }

  @Override
  public MyUtaPresenterUnit get() {
    // Each call resolves the five direct dependencies again and creates a new presenter; whether
    // those dependencies are shared between presenters depends on how their providers are scoped.
    return newInstance(executorProvider.get(), eventBusProvider.get(), systemPreferenceProvider.get(), networkDetectorProvider.get(), myUtaRegisterUseCaseProvider, myUtaRefundUseCaseProvider, playSingleMyUtaTrackUseCaseProvider, loginRepositoryProvider.get(), analysisPlayTrackInfoRepositoryProvider);
  }
}
