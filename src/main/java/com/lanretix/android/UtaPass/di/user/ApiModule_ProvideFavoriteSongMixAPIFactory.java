/*
 * Supplies a FavoriteSongMixAPI to injection by taking the Retrofit instance from its provider,
 * handing it to ApiModule.provideFavoriteSongMixAPI and rejecting a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteSongMixAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFavoriteSongMixAPIFactory implements Factory<FavoriteSongMixAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideFavoriteSongMixAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FavoriteSongMixAPI get() {
    // Every call resolves the Retrofit provider afresh and goes back through the module, and this
    // factory keeps no earlier result.
    return provideFavoriteSongMixAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideFavoriteSongMixAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideFavoriteSongMixAPIFactory(apiClientProvider);
  }

  public static FavoriteSongMixAPI provideFavoriteSongMixAPI(Retrofit apiClient) {
    // A null return from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        ApiModule.provideFavoriteSongMixAPI(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
