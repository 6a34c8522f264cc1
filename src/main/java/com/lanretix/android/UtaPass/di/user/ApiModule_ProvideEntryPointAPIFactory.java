/*
 * Exposes EntryPointAPI to injection by handing the Retrofit instance from its provider to
 * ApiModule.provideEntryPointAPI and rejecting a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.EntryPointAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEntryPointAPIFactory implements Factory<EntryPointAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideEntryPointAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EntryPointAPI get() {
    // The provider is resolved on every call, so this factory holds no reference to an earlier API
    // object.
    return provideEntryPointAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideEntryPointAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideEntryPointAPIFactory(apiClientProvider);
  }

  public static EntryPointAPI provideEntryPointAPI(Retrofit apiClient) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideEntryPointAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
