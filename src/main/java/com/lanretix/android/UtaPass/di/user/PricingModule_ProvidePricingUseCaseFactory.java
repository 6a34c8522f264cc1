/*
 * Supplies a PricingUseCase by passing the PricingRepository from its provider to PricingModule's
 * providePricingUseCase. When that provider is the pricing repository factory, one get() also
 * resolves a LoginRepository and a PricingDataStore, and through the data store a Context.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.pricing.PricingRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.pricing.PricingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class to provide an instance of `PricingUseCase`.
 * This class is responsible for generating an instance of `PricingUseCase`
 * to be used within the dependency injection container.
 */
public final class PricingModule_ProvidePricingUseCaseFactory implements Factory<PricingUseCase> {
  private final PricingModule module;

  private final Provider<PricingRepository> pricingRepositoryProvider;

  public PricingModule_ProvidePricingUseCaseFactory(PricingModule module,
      Provider<PricingRepository> pricingRepositoryProvider) {
    this.module = module;
    this.pricingRepositoryProvider = pricingRepositoryProvider;
  }

  @Override
  public PricingUseCase get() {
    // The repository is requested at call time, so this factory stores only the module and the
    // provider.
    return providePricingUseCase(module, pricingRepositoryProvider.get());
  }

  public static PricingModule_ProvidePricingUseCaseFactory create(PricingModule module,
      Provider<PricingRepository> pricingRepositoryProvider) {
    return new PricingModule_ProvidePricingUseCaseFactory(module, pricingRepositoryProvider);
  }

  public static PricingUseCase providePricingUseCase(PricingModule instance,
      PricingRepository pricingRepository) {
    // A null use case from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePricingUseCase(pricingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
