/*
 * Gives Dagger a StreamAlbumPageAPI. get() fetches a Retrofit instance from the stored provider
 * and passes it through the static provideStreamAlbumPageAPI, which calls ApiModule and checks the
 * result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.StreamAlbumPageAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStreamAlbumPageAPIFactory implements Factory<StreamAlbumPageAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideStreamAlbumPageAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public StreamAlbumPageAPI get() {
    // No result is held here, so each get() asks the Retrofit provider again and makes another
    // module call.
    return provideStreamAlbumPageAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideStreamAlbumPageAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideStreamAlbumPageAPIFactory(apiClientProvider);
  }

  public static StreamAlbumPageAPI provideStreamAlbumPageAPI(Retrofit apiClient) {
    StreamAlbumPageAPI result = ApiModule.provideStreamAlbumPageAPI(apiClient);
    // A null from ApiModule stops here with a NullPointerException.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
