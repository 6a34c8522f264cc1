/*
 * Creates a CoinAddRepository from a CoinAPI, a URLQuery and a CoinMapper by delegating to
 * RepositoryModule. All three are fetched eagerly whenever get() runs. The static
 * provideAddCoinRepository gives callers that already hold the instances the same null-checked
 * route.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.CoinAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.mapper.CoinMapper;
import com.lanretix.android.UtaPass.data.repository.coin.add.CoinAddRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAddCoinRepositoryFactory implements Factory<CoinAddRepository> {
  private final Provider<CoinAPI> coinAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  private final Provider<CoinMapper> coinMapperProvider;

  public RepositoryModule_ProvideAddCoinRepositoryFactory(Provider<CoinAPI> coinAPIProvider,
      Provider<URLQuery> urlQueryProvider, Provider<CoinMapper> coinMapperProvider) {
    this.coinAPIProvider = coinAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
    this.coinMapperProvider = coinMapperProvider;
  }

  @Override
  public CoinAddRepository get() {
    // Each call resolves all three providers in argument order and builds through the static
    // method, so get() adds no caching of its own.
    return provideAddCoinRepository(coinAPIProvider.get(), urlQueryProvider.get(), coinMapperProvider.get());
  }

  public static RepositoryModule_ProvideAddCoinRepositoryFactory create(
      Provider<CoinAPI> coinAPIProvider, Provider<URLQuery> urlQueryProvider,
      Provider<CoinMapper> coinMapperProvider) {
    return new RepositoryModule_ProvideAddCoinRepositoryFactory(coinAPIProvider, urlQueryProvider, coinMapperProvider);
  }

  public static CoinAddRepository provideAddCoinRepository(CoinAPI coinAPI, URLQuery urlQuery,
      CoinMapper coinMapper) {
    // A null return from RepositoryModule is turned into a NullPointerException with this message,
    // so callers never see a null repository.
    return Preconditions.checkNotNull(RepositoryModule.provideAddCoinRepository(coinAPI, urlQuery, coinMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
