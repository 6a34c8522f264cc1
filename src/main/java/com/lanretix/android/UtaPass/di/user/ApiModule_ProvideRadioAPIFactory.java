/*
 * Supplies a RadioAPI by resolving a Retrofit instance from its provider and passing it to the
 * static ApiModule.provideRadioAPI. The Retrofit client is chosen by the provider given to create.
 * Each get() calls through again without caching.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RadioAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRadioAPIFactory implements Factory<RadioAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideRadioAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static RadioAPI provideRadioAPI(Retrofit apiClient) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ApiModule.provideRadioAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RadioAPI get() {
    return provideRadioAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideRadioAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideRadioAPIFactory(apiClientProvider);
  }
}
