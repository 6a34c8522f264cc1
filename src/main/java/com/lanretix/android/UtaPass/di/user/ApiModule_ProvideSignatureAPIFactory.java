/*
 * Supplies a SignatureAPI by resolving a Retrofit instance from its provider and passing it to the
 * static ApiModule.provideSignatureAPI. Which Retrofit client backs it depends only on the
 * provider handed to create. Each get() repeats the call and caches nothing.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SignatureAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSignatureAPIFactory implements Factory<SignatureAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideSignatureAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static SignatureAPI provideSignatureAPI(Retrofit apiClient) {
    // A null result throws a NullPointerException rather than reaching callers.
    return Preconditions.checkNotNull(ApiModule.provideSignatureAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignatureAPI get() {
    return provideSignatureAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideSignatureAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideSignatureAPIFactory(apiClientProvider);
  }
}
