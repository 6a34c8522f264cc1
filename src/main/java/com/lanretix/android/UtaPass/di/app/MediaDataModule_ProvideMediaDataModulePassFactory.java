/*
 * Supplies a Boolean that MediaDataModule.provideMediaDataModulePass computes from the
 * StorageRepository returned by the injected provider.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDataModule_ProvideMediaDataModulePassFactory implements Factory<Boolean> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  public MediaDataModule_ProvideMediaDataModulePassFactory(
      Provider<StorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is autoboxed here to satisfy Factory<Boolean>,
    // and it is recomputed on every call.
    return provideMediaDataModulePass(storageRepositoryProvider.get());
  }

  public static MediaDataModule_ProvideMediaDataModulePassFactory create(
      Provider<StorageRepository> storageRepositoryProvider) {
    return new MediaDataModule_ProvideMediaDataModulePassFactory(storageRepositoryProvider);
  }

  /**
   * There is no null check, unlike the other providers, because a primitive boolean cannot be
   * null.
   */
  public static boolean provideMediaDataModulePass(StorageRepository storageRepository) {
    return MediaDataModule.provideMediaDataModulePass(storageRepository);
  }
}
