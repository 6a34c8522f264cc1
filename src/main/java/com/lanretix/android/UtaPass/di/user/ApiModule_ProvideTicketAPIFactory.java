/*
 * Hands Dagger a TicketAPI built by ApiModule from a Retrofit client. get() resolves the client
 * from the provider, and the static provideTicketAPI can be called directly with a client already
 * in hand.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.TicketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTicketAPIFactory implements Factory<TicketAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideTicketAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TicketAPI get() {
    return provideTicketAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideTicketAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideTicketAPIFactory(apiClientProvider);
  }

  public static TicketAPI provideTicketAPI(Retrofit apiClient) {
    TicketAPI result = ApiModule.provideTicketAPI(apiClient);
    // A null TicketAPI from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
