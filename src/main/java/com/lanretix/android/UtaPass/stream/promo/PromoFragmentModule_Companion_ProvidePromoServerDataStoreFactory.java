/*
 * Supplies the promo ServerDataStore, holding a list of PromoDataInfo, for Dagger. It passes an
 * EntranceAPI and a URLQuery to the companion's providePromoServerDataStore. Unlike the repository
 * factory, both dependencies are fetched eagerly from their providers on each get(). The static
 * method can be called without a factory instance.
 */
package com.lanretix.android.UtaPass.stream.promo;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.PromoDataInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PromoFragmentModule_Companion_ProvidePromoServerDataStoreFactory implements Factory<ServerDataStore<List<PromoDataInfo>>> {
  private final PromoFragmentModule.Companion module;

  private final Provider<EntranceAPI> entranceAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public PromoFragmentModule_Companion_ProvidePromoServerDataStoreFactory(
      PromoFragmentModule.Companion module, Provider<EntranceAPI> entranceAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.entranceAPIProvider = entranceAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<List<PromoDataInfo>> get() {
    // Each get() calls both providers again and asks the companion for another store; whether the
    // inputs are shared depends on how those providers are scoped.
    return providePromoServerDataStore(module, entranceAPIProvider.get(), urlQueryProvider.get());
  }

  public static PromoFragmentModule_Companion_ProvidePromoServerDataStoreFactory create(
      PromoFragmentModule.Companion module, Provider<EntranceAPI> entranceAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new PromoFragmentModule_Companion_ProvidePromoServerDataStoreFactory(module, entranceAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<List<PromoDataInfo>> providePromoServerDataStore(
      PromoFragmentModule.Companion instance, EntranceAPI entranceAPI, URLQuery urlQuery) {
    // A null from the companion becomes a NullPointerException carrying this message instead of
    // being handed to dependents.
    return Preconditions.checkNotNull(instance.providePromoServerDataStore(entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
