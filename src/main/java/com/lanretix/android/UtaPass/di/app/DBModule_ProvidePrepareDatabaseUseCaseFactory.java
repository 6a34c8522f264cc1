/*
 * Supplies PrepareDatabaseUseCase. get() resolves a ScanStorageUseCase from its provider and
 * passes it to the static helper, which calls the static DBModule.providePrepareDatabaseUseCase
 * and throws NullPointerException if the result is null.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.domain.usecase.PrepareDatabaseUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanStorageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidePrepareDatabaseUseCaseFactory implements Factory<PrepareDatabaseUseCase> {
  private final Provider<ScanStorageUseCase> scanStorageUseCaseProvider;

  public DBModule_ProvidePrepareDatabaseUseCaseFactory(
      Provider<ScanStorageUseCase> scanStorageUseCaseProvider) {
    this.scanStorageUseCaseProvider = scanStorageUseCaseProvider;
  }

  @Override
  public PrepareDatabaseUseCase get() {
    // The scan use case is requested on every get(), and DBModule builds a new
    // PrepareDatabaseUseCase each time, so two get() calls give two distinct use cases.
    return providePrepareDatabaseUseCase(scanStorageUseCaseProvider.get());
  }

  public static DBModule_ProvidePrepareDatabaseUseCaseFactory create(
      Provider<ScanStorageUseCase> scanStorageUseCaseProvider) {
    return new DBModule_ProvidePrepareDatabaseUseCaseFactory(scanStorageUseCaseProvider);
  }

  public static PrepareDatabaseUseCase providePrepareDatabaseUseCase(
      ScanStorageUseCase scanStorageUseCase) {
    return Preconditions.checkNotNull(DBModule.providePrepareDatabaseUseCase(scanStorageUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
