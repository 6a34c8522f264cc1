/*
 * Produces a SocketsAPI from the Retrofit client held by its provider, through
 * ApiModule.provideSocketsAPI. Each get() call fetches the client and runs the module method
 * again. A null result throws NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SocketsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSocketsAPIFactory implements Factory<SocketsAPI> {
  /**
   * The Retrofit supplied here decides which client the API uses. The factory itself makes no
   * choice.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideSocketsAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SocketsAPI get() {
    return provideSocketsAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideSocketsAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideSocketsAPIFactory(apiClientProvider);
  }

  public static SocketsAPI provideSocketsAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideSocketsAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
