/*
 * A Dagger factory for ScanStorageUseCase: it holds one storage-repository provider and, on each
 * get(), builds a new use case around a freshly resolved repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanStorageUseCase_Factory implements Factory<ScanStorageUseCase> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  public ScanStorageUseCase_Factory(Provider<StorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public ScanStorageUseCase get() {
    return new ScanStorageUseCase(storageRepositoryProvider.get());
  }

  public static ScanStorageUseCase_Factory create(
      Provider<StorageRepository> storageRepositoryProvider) {
    return new ScanStorageUseCase_Factory(storageRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, skipping the provider.
   */
  public static ScanStorageUseCase newInstance(StorageRepository storageRepository) {
    return new ScanStorageUseCase(storageRepository);
  }
}
