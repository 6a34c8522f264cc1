/*
 * Produces a UserAgreementRemoteDataSource from a UserAgreementAPI and a URLQuery by calling
 * provideUserAgreementRemoteDataSource on the held UserAgreementModule. Both inputs are fetched
 * from their providers when get() runs. create() and the public constructor build the same
 * factory, and the static helper lets callers pass concrete values instead of providers.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.UserAgreementAPI;
import com.lanretix.android.UtaPass.data.api.useragreement.UserAgreementRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAgreementModule_ProvideUserAgreementRemoteDataSourceFactory implements Factory<UserAgreementRemoteDataSource> {
  private final UserAgreementModule module;

  private final Provider<UserAgreementAPI> userAgreementApiProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public UserAgreementModule_ProvideUserAgreementRemoteDataSourceFactory(
      UserAgreementModule module, Provider<UserAgreementAPI> userAgreementApiProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.userAgreementApiProvider = userAgreementApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public UserAgreementRemoteDataSource get() {
    // The API is resolved before the URLQuery because arguments are evaluated left to right.
    // Neither value is cached, so each get() repeats both lookups.
    return provideUserAgreementRemoteDataSource(module, userAgreementApiProvider.get(), urlQueryProvider.get());
  }

  public static UserAgreementModule_ProvideUserAgreementRemoteDataSourceFactory create(
      UserAgreementModule module, Provider<UserAgreementAPI> userAgreementApiProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new UserAgreementModule_ProvideUserAgreementRemoteDataSourceFactory(module, userAgreementApiProvider, urlQueryProvider);
  }

  public static UserAgreementRemoteDataSource provideUserAgreementRemoteDataSource(
      UserAgreementModule instance, UserAgreementAPI userAgreementApi, URLQuery urlQuery) {
    // A null data source from the module becomes a NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideUserAgreementRemoteDataSource(userAgreementApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
