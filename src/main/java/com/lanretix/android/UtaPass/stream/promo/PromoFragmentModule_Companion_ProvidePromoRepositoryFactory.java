/*
 * Builds a PromoRepository for Dagger by calling the providePromoRepository method of a
 * PromoFragmentModule.Companion instance. get() wraps the server data store provider in a Lazy, so
 * no store is requested while the repository is made. The static providePromoRepository rejects a
 * null result. create and the constructor only keep the companion and provider for later get()
 * calls.
 */
package com.lanretix.android.UtaPass.stream.promo;

import com.lanretix.android.UtaPass.data.model.PromoDataInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.promo.PromoRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PromoFragmentModule_Companion_ProvidePromoRepositoryFactory implements Factory<PromoRepository> {
  private final PromoFragmentModule.Companion module;

  private final Provider<ServerDataStore<List<PromoDataInfo>>> promoServerDateStoreProvider;

  public PromoFragmentModule_Companion_ProvidePromoRepositoryFactory(
      PromoFragmentModule.Companion module,
      Provider<ServerDataStore<List<PromoDataInfo>>> promoServerDateStoreProvider) {
    this.module = module;
    this.promoServerDateStoreProvider = promoServerDateStoreProvider;
  }

  @Override
  public PromoRepository get() {
    // DoubleCheck.lazy gives a Lazy that asks the provider at most once, on its first get(), and
    // returns that cached store on later calls.
    return providePromoRepository(module, DoubleCheck.lazy(promoServerDateStoreProvider));
  }

  public static PromoFragmentModule_Companion_ProvidePromoRepositoryFactory create(
      PromoFragmentModule.Companion module,
      Provider<ServerDataStore<List<PromoDataInfo>>> promoServerDateStoreProvider) {
    return new PromoFragmentModule_Companion_ProvidePromoRepositoryFactory(module, promoServerDateStoreProvider);
  }

  public static PromoRepository providePromoRepository(PromoFragmentModule.Companion instance,
      Lazy<ServerDataStore<List<PromoDataInfo>>> promoServerDateStore) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null.
    return Preconditions.checkNotNull(instance.providePromoRepository(promoServerDateStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
