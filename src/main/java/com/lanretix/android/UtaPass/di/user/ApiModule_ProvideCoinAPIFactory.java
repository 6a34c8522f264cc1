/*
 * Turns a Retrofit client obtained from its provider into a CoinAPI through
 * ApiModule.provideCoinAPI. The Retrofit instance is requested on every get() call. Which client
 * arrives depends only on the Provider given to create(). A null CoinAPI from the module throws
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.CoinAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCoinAPIFactory implements Factory<CoinAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideCoinAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CoinAPI get() {
    return provideCoinAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideCoinAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideCoinAPIFactory(apiClientProvider);
  }

  public static CoinAPI provideCoinAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideCoinAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
