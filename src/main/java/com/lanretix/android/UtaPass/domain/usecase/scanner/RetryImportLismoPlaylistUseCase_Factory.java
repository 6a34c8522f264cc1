/*
 * Dagger factory that builds RetryImportLismoPlaylistUseCase from three providers, one for each
 * constructor argument in the constructor's order. The instance form uses the stored providers,
 * and the static form takes ready-made dependencies directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryImportLismoPlaylistUseCase_Factory implements Factory<RetryImportLismoPlaylistUseCase> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCaseProvider;

  public RetryImportLismoPlaylistUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCaseProvider) {
    this.appManagerProvider = appManagerProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.importLismoPlaylistUseCaseProvider = importLismoPlaylistUseCaseProvider;
  }

  @Override
  public RetryImportLismoPlaylistUseCase get() {
    // Each call builds a new use case and asks every provider for its value at that moment;
    // whether those values are shared depends on the providers' scopes.
    return new RetryImportLismoPlaylistUseCase(appManagerProvider.get(), storageRepositoryProvider.get(), importLismoPlaylistUseCaseProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static RetryImportLismoPlaylistUseCase_Factory create(
      Provider<AppManager> appManagerProvider, Provider<StorageRepository> storageRepositoryProvider,
      Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCaseProvider) {
    return new RetryImportLismoPlaylistUseCase_Factory(appManagerProvider, storageRepositoryProvider, importLismoPlaylistUseCaseProvider);
  }

  /**
   * Bypasses the providers and passes the given objects straight to the constructor.
   */
  public static RetryImportLismoPlaylistUseCase newInstance(AppManager appManager,
      StorageRepository storageRepository, ImportLismoPlaylistUseCase importLismoPlaylistUseCase) {
    return new RetryImportLismoPlaylistUseCase(appManager, storageRepository, importLismoPlaylistUseCase);
  }
}
