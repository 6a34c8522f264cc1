/*
 * Builds a CoinGetRepository for Dagger from a CoinAPI, a URLQuery and a CoinMapper. Each comes
 * from its own provider and is passed, in that order, to RepositoryModule's static provide method.
 * create wraps the three providers in a factory, get resolves them on demand, and the static
 * helper guards the module's return value against null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.CoinAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.mapper.CoinMapper;
import com.lanretix.android.UtaPass.data.repository.coin.get.CoinGetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGetCoinRepositoryFactory implements Factory<CoinGetRepository> {
  private final Provider<CoinAPI> coinAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  private final Provider<CoinMapper> coinMapperProvider;

  public RepositoryModule_ProvideGetCoinRepositoryFactory(Provider<CoinAPI> coinAPIProvider,
      Provider<URLQuery> urlQueryProvider, Provider<CoinMapper> coinMapperProvider) {
    this.coinAPIProvider = coinAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
    this.coinMapperProvider = coinMapperProvider;
  }

  @Override
  public CoinGetRepository get() {
    // The providers are resolved left to right each time get runs. Nothing is cached here, so
    // repeated calls yield whatever the module method builds anew.
    return provideGetCoinRepository(coinAPIProvider.get(), urlQueryProvider.get(), coinMapperProvider.get());
  }

  public static RepositoryModule_ProvideGetCoinRepositoryFactory create(
      Provider<CoinAPI> coinAPIProvider, Provider<URLQuery> urlQueryProvider,
      Provider<CoinMapper> coinMapperProvider) {
    return new RepositoryModule_ProvideGetCoinRepositoryFactory(coinAPIProvider, urlQueryProvider, coinMapperProvider);
  }

  public static CoinGetRepository provideGetCoinRepository(CoinAPI coinAPI, URLQuery urlQuery,
      CoinMapper coinMapper) {
    return Preconditions.checkNotNull(RepositoryModule.provideGetCoinRepository(coinAPI, urlQuery, coinMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
