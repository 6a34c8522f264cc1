/*
 * Creates the OnBoardAPI that ApiModule.provideOnBoardAPI builds on a Retrofit client obtained
 * from the injected provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.OnBoardAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOnBoardAPIFactory implements Factory<OnBoardAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideOnBoardAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OnBoardAPI get() {
    // Each call takes two steps: get a Retrofit client from the provider, then run the module
    // method through the null-checking wrapper.
    return provideOnBoardAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideOnBoardAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideOnBoardAPIFactory(apiClientProvider);
  }

  /**
   * Throws a NullPointerException with the fixed message if ApiModule returns null.
   */
  public static OnBoardAPI provideOnBoardAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideOnBoardAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
