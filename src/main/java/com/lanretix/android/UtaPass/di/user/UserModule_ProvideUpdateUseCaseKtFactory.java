/*
 * Creates an UpdateUseCaseKt from an UpdateRepository through the static
 * UserModule.provideUpdateUseCaseKt. It mirrors the UpdateUseCase factory with the same repository
 * input, so both use cases can draw on one repository binding.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.update.UpdateRepository;
import com.lanretix.android.UtaPass.domain.usecase.update.UpdateUseCaseKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUpdateUseCaseKtFactory implements Factory<UpdateUseCaseKt> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  public UserModule_ProvideUpdateUseCaseKtFactory(
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  /**
   * Resolves the repository eagerly on every call before delegating.
   */
  @Override
  public UpdateUseCaseKt get() {
    return provideUpdateUseCaseKt(updateRepositoryProvider.get());
  }

  public static UserModule_ProvideUpdateUseCaseKtFactory create(
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new UserModule_ProvideUpdateUseCaseKtFactory(updateRepositoryProvider);
  }

  /**
   * Static variant for callers holding a repository; a null result throws a NullPointerException.
   */
  public static UpdateUseCaseKt provideUpdateUseCaseKt(UpdateRepository updateRepository) {
    return Preconditions.checkNotNull(UserModule.provideUpdateUseCaseKt(updateRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
