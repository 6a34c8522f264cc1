/*
 * Supplies a CampaignsAPI by resolving a Retrofit instance from its provider and passing it to the
 * static ApiModule.provideCampaignsAPI. Which Retrofit client is used depends on the provider
 * handed to create. Each get() repeats the call and caches nothing.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.CampaignsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCampaignsAPIFactory implements Factory<CampaignsAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideCampaignsAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static CampaignsAPI provideCampaignsAPI(Retrofit apiClient) {
    // A null result throws a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNull(ApiModule.provideCampaignsAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CampaignsAPI get() {
    return provideCampaignsAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideCampaignsAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideCampaignsAPIFactory(apiClientProvider);
  }
}
