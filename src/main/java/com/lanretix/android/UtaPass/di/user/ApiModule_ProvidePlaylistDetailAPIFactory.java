/*
 * Provides a PlaylistDetailAPI by passing a Retrofit client from the injected provider to
 * ApiModule.providePlaylistDetailAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.PlaylistDetailAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePlaylistDetailAPIFactory implements Factory<PlaylistDetailAPI> {
  /**
   * Read only in get(), once per call; the factory keeps no PlaylistDetailAPI between calls.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvidePlaylistDetailAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PlaylistDetailAPI get() {
    return providePlaylistDetailAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvidePlaylistDetailAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvidePlaylistDetailAPIFactory(apiClientProvider);
  }

  /**
   * Usable without a factory instance. Any null from the module is turned into a
   * NullPointerException carrying the fixed message.
   */
  public static PlaylistDetailAPI providePlaylistDetailAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.providePlaylistDetailAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
