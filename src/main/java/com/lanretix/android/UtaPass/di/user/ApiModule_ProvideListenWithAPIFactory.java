/*
 * Supplies a ListenWithAPI by resolving a Retrofit instance from its provider and passing it to
 * the static ApiModule.provideListenWithAPI. The client used is whatever Retrofit provider create
 * was given. Each get() repeats the lookup and the module call, and nothing is cached.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ListenWithAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideListenWithAPIFactory implements Factory<ListenWithAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideListenWithAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static ListenWithAPI provideListenWithAPI(Retrofit apiClient) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ApiModule.provideListenWithAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ListenWithAPI get() {
    return provideListenWithAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideListenWithAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideListenWithAPIFactory(apiClientProvider);
  }
}
