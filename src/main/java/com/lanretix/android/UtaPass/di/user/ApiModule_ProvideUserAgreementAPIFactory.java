/*
 * Provides a UserAgreementAPI built by ApiModule from a Retrofit client. Dagger gets both a
 * Provider-based get() and a static method that takes the client directly.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.UserAgreementAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserAgreementAPIFactory implements Factory<UserAgreementAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideUserAgreementAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserAgreementAPI get() {
    // Retrofit is looked up anew on each call, and no UserAgreementAPI is kept between calls.
    return provideUserAgreementAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideUserAgreementAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideUserAgreementAPIFactory(apiClientProvider);
  }

  public static UserAgreementAPI provideUserAgreementAPI(Retrofit apiClient) {
    UserAgreementAPI result = ApiModule.provideUserAgreementAPI(apiClient);
    // A NullPointerException with this message replaces a null return from the module.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
