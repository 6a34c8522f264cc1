/*
 * Supplies a CurationAPI to the dependency graph by taking a Retrofit instance from the injected
 * provider, passing it to ApiModule.provideCurationAPI and rejecting a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.CurationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCurationAPIFactory implements Factory<CurationAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideCurationAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CurationAPI get() {
    // Nothing is cached, so each call resolves the Retrofit provider again and asks the module for
    // its result.
    return provideCurationAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideCurationAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideCurationAPIFactory(apiClientProvider);
  }

  public static CurationAPI provideCurationAPI(Retrofit apiClient) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        ApiModule.provideCurationAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
