/*
 * Supplies a Boolean that UserModule.provideUserModulePass derives from an AstaCoreRepository.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Typed as boxed Boolean because Factory needs an object type; get() autoboxes the primitive that
 * provideUserModulePass returns.
 */
public final class UserModule_ProvideUserModulePassFactory implements Factory<Boolean> {
  private final Provider<AstaCoreRepository> astaCoreRepositoryProvider;

  public UserModule_ProvideUserModulePassFactory(
      Provider<AstaCoreRepository> astaCoreRepositoryProvider) {
    this.astaCoreRepositoryProvider = astaCoreRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideUserModulePass(astaCoreRepositoryProvider.get());
  }

  public static UserModule_ProvideUserModulePassFactory create(
      Provider<AstaCoreRepository> astaCoreRepositoryProvider) {
    return new UserModule_ProvideUserModulePassFactory(astaCoreRepositoryProvider);
  }

  /**
   * No null check is applied here, since a primitive boolean cannot be null.
   */
  public static boolean provideUserModulePass(AstaCoreRepository astaCoreRepository) {
    return UserModule.provideUserModulePass(astaCoreRepository);
  }
}
