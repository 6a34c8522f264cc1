/*
 * Exposes EntranceAPI to injection by passing the Retrofit instance from its provider to
 * ApiModule.provideEntranceAPI and refusing a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEntranceAPIFactory implements Factory<EntranceAPI> {
  /**
   * The Retrofit instance that arrives here depends on how the graph binds this provider. The
   * factory itself does not choose between clients.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideEntranceAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EntranceAPI get() {
    return provideEntranceAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideEntranceAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideEntranceAPIFactory(apiClientProvider);
  }

  public static EntranceAPI provideEntranceAPI(Retrofit apiClient) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        ApiModule.provideEntranceAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
