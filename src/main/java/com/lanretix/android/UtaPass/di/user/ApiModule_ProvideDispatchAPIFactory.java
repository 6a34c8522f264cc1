/*
 * Supplies a DispatchAPI by resolving a Retrofit instance from its provider and passing it to the
 * static ApiModule.provideDispatchAPI. The client behind it is whichever Retrofit provider create
 * received. Each get() repeats the lookup and the call without caching.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.DispatchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDispatchAPIFactory implements Factory<DispatchAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideDispatchAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static DispatchAPI provideDispatchAPI(Retrofit apiClient) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ApiModule.provideDispatchAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DispatchAPI get() {
    return provideDispatchAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideDispatchAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideDispatchAPIFactory(apiClientProvider);
  }
}
