/*
 * Provides a MyPlaylistAPI by feeding a Retrofit client from the injected provider into
 * ApiModule.provideMyPlaylistAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyPlaylistAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyPlaylistAPIFactory implements Factory<MyPlaylistAPI> {
  /**
   * Held for the factory's lifetime and read once per get(). No MyPlaylistAPI is stored, so each
   * call repeats the module call.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideMyPlaylistAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MyPlaylistAPI get() {
    return provideMyPlaylistAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideMyPlaylistAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideMyPlaylistAPIFactory(apiClientProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message.
   */
  public static MyPlaylistAPI provideMyPlaylistAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideMyPlaylistAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
