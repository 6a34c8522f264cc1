/*
 * Supplies a LiveAPI by resolving a Retrofit instance from its provider and passing it to the
 * static ApiModule.provideLiveAPI. The Retrofit client is chosen by the provider given to create.
 * Each get() calls through again without caching.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.LiveAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLiveAPIFactory implements Factory<LiveAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideLiveAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static LiveAPI provideLiveAPI(Retrofit apiClient) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ApiModule.provideLiveAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveAPI get() {
    return provideLiveAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideLiveAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideLiveAPIFactory(apiClientProvider);
  }
}
