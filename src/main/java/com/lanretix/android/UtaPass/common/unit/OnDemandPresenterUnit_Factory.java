/*
 * Builds OnDemandPresenterUnit for Dagger from nine providers captured at construction. get()
 * resolves the executor, event bus, system preference, network detector and login repository right
 * away. The four use-case providers (single download, redownload all, delete local track,
 * is-redownload-all) are handed to the presenter unchanged, so the presenter decides when and how
 * often to obtain those use cases. The constructor and create take the same arguments in the same
 * order, and newInstance fixes the order expected by the presenter's constructor.
 */
package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.DownloadSingleUseCase;
import unnamed.IsReDownloadAllMyUtaUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.ReDownloadAllMyUtaUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OnDemandPresenterUnit_Factory implements Factory<OnDemandPresenterUnit> {
  /**
   * Each field keeps the provider itself rather than a value, so nothing is resolved before get()
   * runs.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<ReDownloadAllMyUtaUseCase> reDownloadAllMyUtaUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  private final Provider<IsReDownloadAllMyUtaUseCase> isReDownloadAllMyUtaUseCaseProvider;

  public OnDemandPresenterUnit_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<SystemPreference> systemPreferenceProvider,
      Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<ReDownloadAllMyUtaUseCase> reDownloadAllMyUtaUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<IsReDownloadAllMyUtaUseCase> isReDownloadAllMyUtaUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.downloadSingleUseCaseProvider = downloadSingleUseCaseProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.reDownloadAllMyUtaUseCaseProvider = reDownloadAllMyUtaUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.isReDownloadAllMyUtaUseCaseProvider = isReDownloadAllMyUtaUseCaseProvider;
  }

  @Override
  public OnDemandPresenterUnit get() {
    // Every call makes a new presenter and asks the five eagerly resolved providers again; whether
    // they return shared objects depends on how those types are bound.
    return newInstance(executorProvider.get(), eventBusProvider.get(),
        systemPreferenceProvider.get(), downloadSingleUseCaseProvider, networkDetectorProvider.get(),
        reDownloadAllMyUtaUseCaseProvider, loginRepositoryProvider.get(),
        deleteLocalTrackUseCaseProvider, isReDownloadAllMyUtaUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static OnDemandPresenterUnit_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<SystemPreference> systemPreferenceProvider,
      Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<ReDownloadAllMyUtaUseCase> reDownloadAllMyUtaUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<IsReDownloadAllMyUtaUseCase> isReDownloadAllMyUtaUseCaseProvider) {
    return new OnDemandPresenterUnit_Factory(executorProvider, eventBusProvider,
        systemPreferenceProvider, downloadSingleUseCaseProvider, networkDetectorProvider,
        reDownloadAllMyUtaUseCaseProvider, loginRepositoryProvider, deleteLocalTrackUseCaseProvider,
        isReDownloadAllMyUtaUseCaseProvider);
  }

  /**
   * The mix of plain values and Provider parameters must match the OnDemandPresenterUnit
   * constructor. Passing a Provider lets the presenter obtain those use cases later, and a fresh
   * one per request when the binding is unscoped.
   */
  public static OnDemandPresenterUnit newInstance(UseCaseExecutor executor, EventBus eventBus,
      SystemPreference systemPreference,
      Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
      NetworkDetector networkDetector,
      Provider<ReDownloadAllMyUtaUseCase> reDownloadAllMyUtaUseCaseProvider,
      LoginRepository loginRepository,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<IsReDownloadAllMyUtaUseCase> isReDownloadAllMyUtaUseCaseProvider) {
    return new OnDemandPresenterUnit(executor, eventBus, systemPreference,
        downloadSingleUseCaseProvider, networkDetector, reDownloadAllMyUtaUseCaseProvider,
        loginRepository, deleteLocalTrackUseCaseProvider, isReDownloadAllMyUtaUseCaseProvider);
  }
}
