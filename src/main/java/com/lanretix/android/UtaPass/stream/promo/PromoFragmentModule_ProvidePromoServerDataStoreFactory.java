/*
 * Supplies the promo ServerDataStore through the static
 * PromoFragmentModule.providePromoServerDataStore, so it needs no module instance. get() pulls an
 * EntranceAPI and a URLQuery from their providers and passes them straight in. create is a static
 * shortcut to the constructor.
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

public final class PromoFragmentModule_ProvidePromoServerDataStoreFactory implements Factory<ServerDataStore<List<PromoDataInfo>>> {
  private final Provider<EntranceAPI> entranceAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public PromoFragmentModule_ProvidePromoServerDataStoreFactory(
      Provider<EntranceAPI> entranceAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.entranceAPIProvider = entranceAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<List<PromoDataInfo>> get() {
    // Both providers are queried on each call, in this order, before the module method runs. If a
    // provider throws, the call stops before any store is made.
    return providePromoServerDataStore(entranceAPIProvider.get(), urlQueryProvider.get());
  }

  public static PromoFragmentModule_ProvidePromoServerDataStoreFactory create(
      Provider<EntranceAPI> entranceAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new PromoFragmentModule_ProvidePromoServerDataStoreFactory(entranceAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<List<PromoDataInfo>> providePromoServerDataStore(
      EntranceAPI entranceAPI, URLQuery urlQuery) {
    // checkNotNull turns a null store into a NullPointerException with this message.
    return Preconditions.checkNotNull(PromoFragmentModule.providePromoServerDataStore(entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
