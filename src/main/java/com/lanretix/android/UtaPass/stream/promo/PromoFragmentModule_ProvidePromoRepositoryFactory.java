/*
 * Builds a PromoRepository through the static PromoFragmentModule.providePromoRepository, so it
 * holds no module instance. get() hands over the server data store provider wrapped as a Lazy, so
 * building the repository does not yet build the store.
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

public final class PromoFragmentModule_ProvidePromoRepositoryFactory implements Factory<PromoRepository> {
  private final Provider<ServerDataStore<List<PromoDataInfo>>> promoServerDateStoreProvider;

  public PromoFragmentModule_ProvidePromoRepositoryFactory(
      Provider<ServerDataStore<List<PromoDataInfo>>> promoServerDateStoreProvider) {
    this.promoServerDateStoreProvider = promoServerDateStoreProvider;
  }

  @Override
  public PromoRepository get() {
    // Each get() makes a fresh Lazy, so separate repositories share no cached store through it.
    // Within one Lazy, the provider is asked at most once.
    return providePromoRepository(DoubleCheck.lazy(promoServerDateStoreProvider));
  }

  public static PromoFragmentModule_ProvidePromoRepositoryFactory create(
      Provider<ServerDataStore<List<PromoDataInfo>>> promoServerDateStoreProvider) {
    return new PromoFragmentModule_ProvidePromoRepositoryFactory(promoServerDateStoreProvider);
  }

  public static PromoRepository providePromoRepository(
      Lazy<ServerDataStore<List<PromoDataInfo>>> promoServerDateStore) {
    // If the module method returns null, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(PromoFragmentModule.providePromoRepository(promoServerDateStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
