/*
 * Assembles a UserAgreementRepository by passing a remote and a local user-agreement data source
 * to the held UserAgreementModule's provideUserAgreementRepository. Each get() asks the remote
 * provider first, then the local one, and then calls the module method. The repository therefore
 * gets fresh data sources unless those providers return shared instances themselves.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.useragreement.UserAgreementLocalDataSource;
import com.lanretix.android.UtaPass.data.api.useragreement.UserAgreementRemoteDataSource;
import com.lanretix.android.UtaPass.data.repository.user.UserAgreementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAgreementModule_ProvideUserAgreementRepositoryFactory implements Factory<UserAgreementRepository> {
  private final UserAgreementModule module;

  private final Provider<UserAgreementRemoteDataSource> userAgreementRemoteDataSourceProvider;

  private final Provider<UserAgreementLocalDataSource> userAgreementLocalDataSourceProvider;

  /**
   * Only stores the module and both providers; no lookup happens until get() is called.
   */
  public UserAgreementModule_ProvideUserAgreementRepositoryFactory(UserAgreementModule module,
      Provider<UserAgreementRemoteDataSource> userAgreementRemoteDataSourceProvider,
      Provider<UserAgreementLocalDataSource> userAgreementLocalDataSourceProvider) {
    this.module = module;
    this.userAgreementRemoteDataSourceProvider = userAgreementRemoteDataSourceProvider;
    this.userAgreementLocalDataSourceProvider = userAgreementLocalDataSourceProvider;
  }

  @Override
  public UserAgreementRepository get() {
    return provideUserAgreementRepository(module, userAgreementRemoteDataSourceProvider.get(), userAgreementLocalDataSourceProvider.get());
  }

  public static UserAgreementModule_ProvideUserAgreementRepositoryFactory create(
      UserAgreementModule module,
      Provider<UserAgreementRemoteDataSource> userAgreementRemoteDataSourceProvider,
      Provider<UserAgreementLocalDataSource> userAgreementLocalDataSourceProvider) {
    return new UserAgreementModule_ProvideUserAgreementRepositoryFactory(module, userAgreementRemoteDataSourceProvider, userAgreementLocalDataSourceProvider);
  }

  public static UserAgreementRepository provideUserAgreementRepository(UserAgreementModule instance,
      UserAgreementRemoteDataSource userAgreementRemoteDataSource,
      UserAgreementLocalDataSource userAgreementLocalDataSource) {
    // The remote source is passed before the local one, the order the module method declares. A
    // null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideUserAgreementRepository(userAgreementRemoteDataSource, userAgreementLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
