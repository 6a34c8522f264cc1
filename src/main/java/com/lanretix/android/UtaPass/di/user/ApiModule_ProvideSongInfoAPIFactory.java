/*
 * Supplies a SongInfoAPI to Dagger by taking a Retrofit client from its provider and passing it to
 * ApiModule.provideSongInfoAPI. The static method also lets a caller that already holds a client
 * build one without a Provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SongInfoAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSongInfoAPIFactory implements Factory<SongInfoAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideSongInfoAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SongInfoAPI get() {
    return provideSongInfoAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideSongInfoAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideSongInfoAPIFactory(apiClientProvider);
  }

  public static SongInfoAPI provideSongInfoAPI(Retrofit apiClient) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null injection.
    return Preconditions.checkNotNull(
        ApiModule.provideSongInfoAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
