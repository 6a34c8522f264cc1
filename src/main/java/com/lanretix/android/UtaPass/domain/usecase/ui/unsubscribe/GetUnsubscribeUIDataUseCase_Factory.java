/*
 * Dagger factory for GetUnsubscribeUIDataUseCase that keeps one provider per constructor argument.
 * Each get call pulls fresh values from both providers and builds a new use case through
 * newInstance, so nothing is cached here. The static create builds the factory, and the static
 * newInstance builds the use case directly from already-resolved dependencies.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.unsubscribe;

import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnsubscribeUIDataUseCase_Factory implements Factory<GetUnsubscribeUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<URLManager> urlManagerProvider;

  public GetUnsubscribeUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<URLManager> urlManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public GetUnsubscribeUIDataUseCase get() {
    return newInstance(loginRepositoryProvider.get(), urlManagerProvider.get());
  }

  public static GetUnsubscribeUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<URLManager> urlManagerProvider) {
    return new GetUnsubscribeUIDataUseCase_Factory(loginRepositoryProvider, urlManagerProvider);
  }

  public static GetUnsubscribeUIDataUseCase newInstance(LoginRepository loginRepository,
      URLManager urlManager) {
    return new GetUnsubscribeUIDataUseCase(loginRepository, urlManager);
  }
}
