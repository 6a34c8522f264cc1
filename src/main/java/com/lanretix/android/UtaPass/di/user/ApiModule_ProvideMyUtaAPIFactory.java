/*
 * Resolves a MyUtaAPI by passing a Retrofit client from its provider to ApiModule.provideMyUtaAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyUtaAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyUtaAPIFactory implements Factory<MyUtaAPI> {
  /**
   * Read only inside get(), never in the constructor, so the Retrofit dependency is resolved
   * lazily.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideMyUtaAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MyUtaAPI get() {
    return provideMyUtaAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideMyUtaAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideMyUtaAPIFactory(apiClientProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException rather than handed on.
   */
  public static MyUtaAPI provideMyUtaAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideMyUtaAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
