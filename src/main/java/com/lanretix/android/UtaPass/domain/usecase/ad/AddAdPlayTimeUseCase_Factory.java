/*
 * Provides AddAdPlayTimeUseCase objects to Dagger by resolving an ad-play repository and an
 * AdBehaviorUseCase on each get call and passing them to newInstance. Unlike the AdBehaviorUseCase
 * factory, the repository here is resolved at once rather than wrapped in Lazy.
 */
package com.lanretix.android.UtaPass.domain.usecase.ad;

import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAdPlayTimeUseCase_Factory implements Factory<AddAdPlayTimeUseCase> {
  private final Provider<AdPlayRepository> adPlayRepositoryProvider;

  /**
   * This provider is asked again on every get, so whether use cases share one AdBehaviorUseCase
   * depends on how that binding is scoped.
   */
  private final Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider;

  public AddAdPlayTimeUseCase_Factory(Provider<AdPlayRepository> adPlayRepositoryProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider) {
    this.adPlayRepositoryProvider = adPlayRepositoryProvider;
    this.adBehaviorUseCaseProvider = adBehaviorUseCaseProvider;
  }

  @Override
  public AddAdPlayTimeUseCase get() {
    return newInstance(adPlayRepositoryProvider.get(), adBehaviorUseCaseProvider.get());
  }

  public static AddAdPlayTimeUseCase_Factory create(Provider<AdPlayRepository> adPlayRepositoryProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider) {
    return new AddAdPlayTimeUseCase_Factory(adPlayRepositoryProvider, adBehaviorUseCaseProvider);
  }

  public static AddAdPlayTimeUseCase newInstance(AdPlayRepository adPlayRepository,
      AdBehaviorUseCase adBehaviorUseCase) {
    return new AddAdPlayTimeUseCase(adPlayRepository, adBehaviorUseCase);
  }
}
