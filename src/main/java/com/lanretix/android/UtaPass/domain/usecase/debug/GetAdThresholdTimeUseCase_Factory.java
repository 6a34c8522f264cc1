/*
 * Supplies GetAdThresholdTimeUseCase instances to Dagger by wrapping one AdPlayRepository
 * provider. get resolves the provider and passes the repository to newInstance. Callers that
 * already hold a repository can call newInstance directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug;

import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdThresholdTimeUseCase_Factory implements Factory<GetAdThresholdTimeUseCase> {
  private final Provider<AdPlayRepository> adPlayRepositoryProvider;

  public GetAdThresholdTimeUseCase_Factory(Provider<AdPlayRepository> adPlayRepositoryProvider) {
    this.adPlayRepositoryProvider = adPlayRepositoryProvider;
  }

  @Override
  public GetAdThresholdTimeUseCase get() {
    // The provider is resolved on every call, so each result is a new use case built around
    // whatever repository the provider returns at that moment.
    return newInstance(adPlayRepositoryProvider.get());
  }

  public static GetAdThresholdTimeUseCase_Factory create(
      Provider<AdPlayRepository> adPlayRepositoryProvider) {
    return new GetAdThresholdTimeUseCase_Factory(adPlayRepositoryProvider);
  }

  public static GetAdThresholdTimeUseCase newInstance(AdPlayRepository adPlayRepository) {
    return new GetAdThresholdTimeUseCase(adPlayRepository);
  }
}
