/*
 * Supplies a LismoManager to Dagger by taking one StorageRepository and one MediaRepository from
 * the injected providers and passing them to MediaDataModule.provideLismoManager. A null result
 * from the module is rejected with a NullPointerException carrying the message below. Each get()
 * asks both providers again, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.manager.LismoManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaDataModule_ProvideLismoManagerFactory implements Factory<LismoManager> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public MediaDataModule_ProvideLismoManagerFactory(
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public LismoManager get() {
    // Storage is resolved before media, matching the parameter order of the module method.
    return provideLismoManager(storageRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static LismoManager provideLismoManager(
      StorageRepository storageRepository,
      MediaRepository mediaRepository) {
    return Preconditions.checkNotNull(
        MediaDataModule.provideLismoManager(
            storageRepository, mediaRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without resolving them, so nothing is built until get() is called; each
   * call returns a new factory.
   */
  public static MediaDataModule_ProvideLismoManagerFactory create(
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new MediaDataModule_ProvideLismoManagerFactory(
        storageRepositoryProvider, mediaRepositoryProvider);
  }
}
