/*
 * Supplies a RecommendationAPI by passing a Retrofit client from its provider into
 * ApiModule.provideRecommendationAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RecommendationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRecommendationAPIFactory implements Factory<RecommendationAPI> {
  /**
   * Any Provider<Retrofit> is accepted, so the client behind this API is chosen wherever the
   * factory is built.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideRecommendationAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RecommendationAPI get() {
    return provideRecommendationAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideRecommendationAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideRecommendationAPIFactory(apiClientProvider);
  }

  /**
   * This direct path bypasses the provider. The result is null-checked, and a NullPointerException
   * is raised if ApiModule returns null.
   */
  public static RecommendationAPI provideRecommendationAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideRecommendationAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
