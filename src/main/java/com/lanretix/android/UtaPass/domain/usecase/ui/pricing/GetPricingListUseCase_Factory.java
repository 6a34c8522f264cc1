/*
 * Supplies GetPricingListUseCase instances to Dagger by resolving a LoginRepository from the held
 * provider and passing it to the use case constructor. create only wraps the provider, and
 * newInstance builds directly from a repository already in hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.pricing;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPricingListUseCase_Factory implements Factory<GetPricingListUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetPricingListUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static GetPricingListUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetPricingListUseCase_Factory(loginRepositoryProvider);
  }

  public static GetPricingListUseCase newInstance(LoginRepository loginRepository) {
    return new GetPricingListUseCase(loginRepository);
  }

  @Override
  public GetPricingListUseCase get() {
    // Each call asks the provider again, so use cases share a repository only if that provider
    // returns the same object.
    return newInstance(loginRepositoryProvider.get());
  }
}
