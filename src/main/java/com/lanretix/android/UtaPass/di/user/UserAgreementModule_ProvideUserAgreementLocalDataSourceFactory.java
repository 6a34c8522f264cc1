/*
 * Supplies a UserAgreementLocalDataSource by calling provideUserAgreementLocalDataSource on a
 * UserAgreementModule instance, with a Context taken from its provider. The provides method is an
 * instance method, so this factory must be given the module object. The static helper takes that
 * instance explicitly and throws NullPointerException if the method returns null.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.api.useragreement.UserAgreementLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAgreementModule_ProvideUserAgreementLocalDataSourceFactory implements Factory<UserAgreementLocalDataSource> {
  /**
   * Every get() calls this same module object, so any state the module keeps is shared across
   * calls.
   */
  private final UserAgreementModule module;

  private final Provider<Context> contextProvider;

  public UserAgreementModule_ProvideUserAgreementLocalDataSourceFactory(UserAgreementModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgreementLocalDataSource get() {
    return provideUserAgreementLocalDataSource(module, contextProvider.get());
  }

  public static UserAgreementModule_ProvideUserAgreementLocalDataSourceFactory create(
      UserAgreementModule module, Provider<Context> contextProvider) {
    return new UserAgreementModule_ProvideUserAgreementLocalDataSourceFactory(module, contextProvider);
  }

  public static UserAgreementLocalDataSource provideUserAgreementLocalDataSource(
      UserAgreementModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserAgreementLocalDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
