/*
 * Produces a MyBoxAPI by handing the Retrofit client from its provider to
 * ApiModule.provideMyBoxAPI. The client is looked up on each get() call. A null API object from
 * the module throws NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyBoxAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyBoxAPIFactory implements Factory<MyBoxAPI> {
  /**
   * This Provider alone fixes which Retrofit client the API is built on.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideMyBoxAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MyBoxAPI get() {
    return provideMyBoxAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideMyBoxAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideMyBoxAPIFactory(apiClientProvider);
  }

  public static MyBoxAPI provideMyBoxAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideMyBoxAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
