/*
 * Wraps ApiModule.provideArtistRankingAPI as a Dagger Factory. Each get() pulls a Retrofit from
 * the stored provider and creates a new proxy from it. The static provideArtistRankingAPI lets
 * callers that already hold a Retrofit skip the provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistRankingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideArtistRankingAPIFactory implements Factory<ArtistRankingAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideArtistRankingAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ArtistRankingAPI get() {
    return provideArtistRankingAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideArtistRankingAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideArtistRankingAPIFactory(apiClientProvider);
  }

  public static ArtistRankingAPI provideArtistRankingAPI(Retrofit apiClient) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(ApiModule.provideArtistRankingAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
