/*
 * Adapts ApiModule.provideArtistPageAPI to Dagger's Factory. The Retrofit provider is kept from
 * construction and queried on every get(), and the result is passed to the module method. The
 * factory caches nothing itself; any reuse depends on the provider it is given.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideArtistPageAPIFactory implements Factory<ArtistPageAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideArtistPageAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ArtistPageAPI get() {
    return provideArtistPageAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideArtistPageAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideArtistPageAPIFactory(apiClientProvider);
  }

  public static ArtistPageAPI provideArtistPageAPI(Retrofit apiClient) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(ApiModule.provideArtistPageAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
