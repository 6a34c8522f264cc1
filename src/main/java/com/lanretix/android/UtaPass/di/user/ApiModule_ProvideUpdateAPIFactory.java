/*
 * Provides UpdateAPI for injection. get() takes a Retrofit client from its provider and routes it
 * through the static provideUpdateAPI, which delegates to ApiModule.provideUpdateAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.UpdateAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUpdateAPIFactory implements Factory<UpdateAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideUpdateAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UpdateAPI get() {
    return provideUpdateAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideUpdateAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideUpdateAPIFactory(apiClientProvider);
  }

  public static UpdateAPI provideUpdateAPI(Retrofit apiClient) {
    UpdateAPI result = ApiModule.provideUpdateAPI(apiClient);
    // If the module returns null, Preconditions throws NullPointerException with this message, so
    // this path never hands out a null UpdateAPI.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
