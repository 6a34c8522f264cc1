/*
 * Creates an UpdateUseCase from an UpdateRepository through the static
 * UserModule.provideUpdateUseCase. The repository is resolved eagerly, and a null use case causes
 * a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.update.UpdateRepository;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUpdateUseCaseFactory implements Factory<UpdateUseCase> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  public UserModule_ProvideUpdateUseCaseFactory(
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  /**
   * The repository provider is queried each call, so it may yield a shared or a fresh repository
   * depending on how it is bound.
   */
  @Override
  public UpdateUseCase get() {
    return provideUpdateUseCase(updateRepositoryProvider.get());
  }

  public static UserModule_ProvideUpdateUseCaseFactory create(
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new UserModule_ProvideUpdateUseCaseFactory(updateRepositoryProvider);
  }

  /**
   * Direct static form; checkNotNull rejects a null from the module with the stated message.
   */
  public static UpdateUseCase provideUpdateUseCase(UpdateRepository updateRepository) {
    return Preconditions.checkNotNull(UserModule.provideUpdateUseCase(updateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
