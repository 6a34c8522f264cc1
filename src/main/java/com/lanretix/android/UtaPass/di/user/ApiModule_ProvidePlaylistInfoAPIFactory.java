/*
 * Yields a PlaylistInfoAPI built by ApiModule.providePlaylistInfoAPI from a Retrofit client taken
 * from the injected provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.PlaylistInfoAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePlaylistInfoAPIFactory implements Factory<PlaylistInfoAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvidePlaylistInfoAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PlaylistInfoAPI get() {
    // Pulls the client at call time and routes it through the static method, so get() shares that
    // method's null check.
    return providePlaylistInfoAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvidePlaylistInfoAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvidePlaylistInfoAPIFactory(apiClientProvider);
  }

  /**
   * A NullPointerException replaces a null module result, so callers can rely on getting a value.
   */
  public static PlaylistInfoAPI providePlaylistInfoAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.providePlaylistInfoAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
