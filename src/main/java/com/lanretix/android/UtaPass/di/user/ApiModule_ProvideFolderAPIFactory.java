/*
 * Supplies a FolderAPI to injection by passing the Retrofit instance from its provider to
 * ApiModule.provideFolderAPI and rejecting a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FolderAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFolderAPIFactory implements Factory<FolderAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideFolderAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FolderAPI get() {
    // The Retrofit provider is resolved again on every call, and nothing is cached here.
    return provideFolderAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideFolderAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideFolderAPIFactory(apiClientProvider);
  }

  public static FolderAPI provideFolderAPI(Retrofit apiClient) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideFolderAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
