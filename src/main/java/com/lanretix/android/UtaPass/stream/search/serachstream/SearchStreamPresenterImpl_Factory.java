/*
 * Builds SearchStreamPresenterImpl for Dagger from one Provider per constructor argument. get()
 * resolves the executor, event bus, search repository, login repository, network detector and
 * device manager to instances. It passes the three use-case Providers through unresolved, and the
 * presenter calls get() on them for each request. create() wraps the providers in a factory, and
 * newInstance() builds a presenter directly from ready-made arguments.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamResultUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchStreamPresenterImpl_Factory implements Factory<SearchStreamPresenterImpl> {
  /**
   * One Provider for each of the presenter's nine constructor parameters, in the constructor's
   * order.
   */
  private final Provider<UseCaseExecutor> executorProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;
  private final Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider;
  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;
  private final Provider<LoginRepository> loginRepositoryProvider;
  private final Provider<NetworkDetector> networkDetectorProvider;
  private final Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;
  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public SearchStreamPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.getSearchStreamResultUseCaseProvider = getSearchStreamResultUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public SearchStreamPresenterImpl get() {
    // Each call builds a new presenter and resolves the six direct dependencies again. The
    // argument order must match the presenter constructor, because several parameters share no
    // type check beyond their own Provider or class.
    return new SearchStreamPresenterImpl(executorProvider.get(), eventBusProvider.get(), searchStreamRepositoryProvider.get(), getSearchStreamResultUseCaseProvider, playChannelUseCaseProvider, loginRepositoryProvider.get(), networkDetectorProvider.get(), checkUIPermissionUseCaseProvider, deviceManagerProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these providers.
   */
  public static SearchStreamPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new SearchStreamPresenterImpl_Factory(executorProvider, eventBusProvider, searchStreamRepositoryProvider, getSearchStreamResultUseCaseProvider, playChannelUseCaseProvider, loginRepositoryProvider, networkDetectorProvider, checkUIPermissionUseCaseProvider, deviceManagerProvider);
  }

  /**
   * Builds a presenter from already resolved objects without going through any Provider except the
   * three use-case ones, which the presenter needs as Providers.
   */
  public static SearchStreamPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      SearchStreamRepository searchStreamRepository,
      Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider, LoginRepository loginRepository,
      NetworkDetector networkDetector,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      DeviceManager deviceManager) {
    return new SearchStreamPresenterImpl(executor, eventBus, searchStreamRepository, getSearchStreamResultUseCaseProvider, playChannelUseCaseProvider, loginRepository, networkDetector, checkUIPermissionUseCaseProvider, deviceManager);
  }
}
