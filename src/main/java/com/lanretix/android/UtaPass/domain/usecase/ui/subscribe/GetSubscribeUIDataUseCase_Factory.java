/*
 * Builds GetSubscribeUIDataUseCase for Dagger from three providers: the app manager, the URL
 * manager and the login repository. The constructor only stores the providers. Each get() pulls
 * one value from every provider and hands them to newInstance, which calls the use case
 * constructor directly. newInstance also lets a caller build the use case from objects it already
 * has, with no providers involved.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.subscribe;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscribeUIDataUseCase_Factory implements Factory<GetSubscribeUIDataUseCase> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<URLManager> urlManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetSubscribeUIDataUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<URLManager> urlManagerProvider, Provider<LoginRepository> loginRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetSubscribeUIDataUseCase get() {
    // Every call asks each provider again and builds a new use case. Whether the three
    // dependencies are shared between use cases depends on how the providers are scoped, not on
    // this factory.
    return newInstance(appManagerProvider.get(), urlManagerProvider.get(), loginRepositoryProvider.get());
  }

  public static GetSubscribeUIDataUseCase_Factory create(Provider<AppManager> appManagerProvider,
      Provider<URLManager> urlManagerProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new GetSubscribeUIDataUseCase_Factory(appManagerProvider, urlManagerProvider, loginRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order: app manager, URL manager, login repository.
   */
  public static GetSubscribeUIDataUseCase newInstance(AppManager appManager, URLManager urlManager,
      LoginRepository loginRepository) {
    return new GetSubscribeUIDataUseCase(appManager, urlManager, loginRepository);
  }
}
