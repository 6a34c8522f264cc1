/*
 * Produces a FollowerCountAPI by handing the Retrofit client from its provider to
 * ApiModule.provideFollowerCountAPI. The client is fetched again on every get() call. A null API
 * object from the module throws NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FollowerCountAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFollowerCountAPIFactory implements Factory<FollowerCountAPI> {
  /**
   * The factory does not choose which Retrofit it receives. That is fixed by whoever passes this
   * Provider to create().
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideFollowerCountAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FollowerCountAPI get() {
    return provideFollowerCountAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideFollowerCountAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideFollowerCountAPIFactory(apiClientProvider);
  }

  public static FollowerCountAPI provideFollowerCountAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideFollowerCountAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
