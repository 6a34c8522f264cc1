/*
 * Builds SellingPresenter objects for a Dagger graph. The factory keeps five providers, and each
 * get() takes one value from every provider and passes them to
 * SellingModule.provideSellingPresenter in a fixed order. The module method runs on every get(),
 * so this factory caches nothing. The static create method builds the same factory as the
 * constructor, and the static provideSellingPresenter can be called with the values directly.
 */
package com.lanretix.android.UtaPass.selling;

import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SellingModule_ProvideSellingPresenterFactory implements Factory<SellingPresenter> {
  /**
   * Providers are stored instead of values so that each dependency is resolved only when get()
   * runs, once per call.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AstaCoreRepository> astaCoreRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SellingModule_ProvideSellingPresenterFactory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.astaCoreRepositoryProvider = astaCoreRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SellingPresenter get() {
    // The arguments must stay in the same order as the module method's parameters, because
    // executor, repositories, device manager and event bus are matched by position.
    return provideSellingPresenter(executorProvider.get(), astaCoreRepositoryProvider.get(), deviceManagerProvider.get(), eventBusProvider.get(), loginRepositoryProvider.get());
  }

  public static SellingModule_ProvideSellingPresenterFactory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SellingModule_ProvideSellingPresenterFactory(executorProvider, astaCoreRepositoryProvider, deviceManagerProvider, eventBusProvider, loginRepositoryProvider);
  }

  /** Proxies {@link SellingModule#provideSellingPresenter(UseCaseExecutor, AstaCoreRepository, DeviceManager, EventBus, LoginRepository)}. */
  public static SellingPresenter provideSellingPresenter(UseCaseExecutor executor, AstaCoreRepository astaCoreRepository, DeviceManager deviceManager, EventBus eventBus, LoginRepository loginRepository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never get a null presenter.
    return Preconditions.checkNotNull(SellingModule.provideSellingPresenter(executor, astaCoreRepository, deviceManager, eventBus, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
