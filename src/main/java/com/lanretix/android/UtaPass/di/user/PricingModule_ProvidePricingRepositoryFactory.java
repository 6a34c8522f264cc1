/*
 * Supplies a PricingRepository by taking a LoginRepository and a PricingDataStore from two
 * providers and passing both to PricingModule's providePricingRepository. Its output is in turn
 * the input to the pricing use case factory, so this class is the middle step in the chain from
 * Context to PricingUseCase.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.pricing.PricingDataStore;
import com.lanretix.android.UtaPass.data.repository.pricing.PricingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PricingModule_ProvidePricingRepositoryFactory implements Factory<PricingRepository> {
  private final PricingModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PricingDataStore> pricingDataStoreProvider;

  public PricingModule_ProvidePricingRepositoryFactory(PricingModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PricingDataStore> pricingDataStoreProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.pricingDataStoreProvider = pricingDataStoreProvider;
  }

  @Override
  public PricingRepository get() {
    // Java evaluates arguments left to right, so the login repository is resolved before the
    // pricing data store, and both are fetched again on each call.
    return providePricingRepository(module, loginRepositoryProvider.get(), pricingDataStoreProvider.get());
  }

  public static PricingModule_ProvidePricingRepositoryFactory create(PricingModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PricingDataStore> pricingDataStoreProvider) {
    return new PricingModule_ProvidePricingRepositoryFactory(module, loginRepositoryProvider, pricingDataStoreProvider);
  }

  public static PricingRepository providePricingRepository(PricingModule instance,
      LoginRepository loginRepository, PricingDataStore pricingDataStore) {
    // A null repository from the module throws a NullPointerException with this message, so a
    // failing module method never hands null on.
    return Preconditions.checkNotNull(instance.providePricingRepository(loginRepository, pricingDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
