/*
 * Resolves a SearchAPI through ApiModule.provideSearchAPI from a Retrofit client supplied by the
 * injected provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSearchAPIFactory implements Factory<SearchAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideSearchAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SearchAPI get() {
    // Each call follows a fixed order: fetch the Retrofit client, call the module, then check for
    // null. A provider that throws stops the call before the module runs.
    return provideSearchAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideSearchAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideSearchAPIFactory(apiClientProvider);
  }

  /**
   * A null SearchAPI from the module throws a NullPointerException here.
   */
  public static SearchAPI provideSearchAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideSearchAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
