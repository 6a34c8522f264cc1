/*
 * Supplies SetAdThresholdTimeUseCase instances to Dagger through one stored AdPlayRepository
 * provider. get resolves the provider only when it is invoked and passes the repository to
 * newInstance, which calls the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug;

import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAdThresholdTimeUseCase_Factory implements Factory<SetAdThresholdTimeUseCase> {
  private final Provider<AdPlayRepository> adPlayRepositoryProvider;

  public SetAdThresholdTimeUseCase_Factory(Provider<AdPlayRepository> adPlayRepositoryProvider) {
    this.adPlayRepositoryProvider = adPlayRepositoryProvider;
  }

  @Override
  public SetAdThresholdTimeUseCase get() {
    // There is no caching here: every call resolves the provider again and builds a separate use
    // case.
    return newInstance(adPlayRepositoryProvider.get());
  }

  public static SetAdThresholdTimeUseCase_Factory create(
      Provider<AdPlayRepository> adPlayRepositoryProvider) {
    return new SetAdThresholdTimeUseCase_Factory(adPlayRepositoryProvider);
  }

  public static SetAdThresholdTimeUseCase newInstance(AdPlayRepository adPlayRepository) {
    return new SetAdThresholdTimeUseCase(adPlayRepository);
  }
}
