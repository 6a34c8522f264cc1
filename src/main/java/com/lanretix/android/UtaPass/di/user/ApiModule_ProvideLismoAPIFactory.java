/*
 * Produces a LismoAPI by handing a Retrofit client from the injected provider to
 * ApiModule.provideLismoAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.LismoAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLismoAPIFactory implements Factory<LismoAPI> {
  /**
   * Any Provider<Retrofit> fits this type, so the code that builds the factory decides which
   * Retrofit client backs this API.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideLismoAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LismoAPI get() {
    return provideLismoAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideLismoAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideLismoAPIFactory(apiClientProvider);
  }

  /**
   * Rejects a null result with a NullPointerException, so both get() and direct callers always
   * receive a non-null LismoAPI.
   */
  public static LismoAPI provideLismoAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideLismoAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
