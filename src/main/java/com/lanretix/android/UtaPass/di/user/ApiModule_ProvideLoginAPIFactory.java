/*
 * Yields the LoginAPI that ApiModule.provideLoginAPI derives from a Retrofit client pulled from
 * the injected provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.LoginAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLoginAPIFactory implements Factory<LoginAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideLoginAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LoginAPI get() {
    // Fetches the Retrofit instance on every call and passes it straight to the static provider
    // below.
    return provideLoginAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideLoginAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideLoginAPIFactory(apiClientProvider);
  }

  /**
   * Guards the module's result: a null fails fast with a NullPointerException carrying the fixed
   * message.
   */
  public static LoginAPI provideLoginAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideLoginAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
