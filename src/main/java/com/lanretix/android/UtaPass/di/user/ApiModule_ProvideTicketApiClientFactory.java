/*
 * Turns an OkHttpClient into the Retrofit instance that ApiModule.provideTicketApiClient
 * configures, and exposes it to Dagger as a Factory<Retrofit>.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTicketApiClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideTicketApiClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the OkHttpClient from the provider and asks the module again; nothing is
    // cached here.
    return provideTicketApiClient(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideTicketApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideTicketApiClientFactory(okHttpClientProvider);
  }

  public static Retrofit provideTicketApiClient(OkHttpClient okHttpClient) {
    Retrofit result = ApiModule.provideTicketApiClient(okHttpClient);
    // Rejects a null Retrofit with NullPointerException and this message, so a bad module result
    // fails at once.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
