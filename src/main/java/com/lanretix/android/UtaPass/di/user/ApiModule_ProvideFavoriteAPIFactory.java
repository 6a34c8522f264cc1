/*
 * Supplies a FavoriteAPI to injection by passing the Retrofit instance from its provider to
 * ApiModule.provideFavoriteAPI and refusing a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFavoriteAPIFactory implements Factory<FavoriteAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideFavoriteAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FavoriteAPI get() {
    // Nothing is cached, so every call resolves the Retrofit provider and calls the module again.
    return provideFavoriteAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideFavoriteAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideFavoriteAPIFactory(apiClientProvider);
  }

  public static FavoriteAPI provideFavoriteAPI(Retrofit apiClient) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideFavoriteAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
