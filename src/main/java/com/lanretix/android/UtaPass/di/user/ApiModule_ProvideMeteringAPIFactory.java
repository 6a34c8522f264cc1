/*
 * Creates a MeteringAPI from a Retrofit client by way of ApiModule.provideMeteringAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MeteringAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMeteringAPIFactory implements Factory<MeteringAPI> {
  /**
   * Source of the Retrofit client; which client it yields is set by the code that constructs this
   * factory.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideMeteringAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MeteringAPI get() {
    return provideMeteringAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideMeteringAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideMeteringAPIFactory(apiClientProvider);
  }

  /**
   * This static path skips the provider. If ApiModule returns null, a NullPointerException is
   * thrown here instead of passing the null on.
   */
  public static MeteringAPI provideMeteringAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideMeteringAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
