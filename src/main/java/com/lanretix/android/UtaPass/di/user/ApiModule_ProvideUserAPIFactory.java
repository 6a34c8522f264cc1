/*
 * Exposes UserAPI to Dagger. get() pulls a Retrofit client from the provider, and the static
 * provideUserAPI passes it to ApiModule.provideUserAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.UserAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserAPIFactory implements Factory<UserAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideUserAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserAPI get() {
    return provideUserAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideUserAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideUserAPIFactory(apiClientProvider);
  }

  public static UserAPI provideUserAPI(Retrofit apiClient) {
    UserAPI result = ApiModule.provideUserAPI(apiClient);
    // A null UserAPI is turned into a NullPointerException with this message. The static form also
    // serves callers that already hold a Retrofit.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
