/*
 * A Dagger factory for SyncLISOMRecordUseCase that keeps providers for the app manager and the
 * media repository and resolves both only when get() is called.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncLISOMRecordUseCase_Factory implements Factory<SyncLISOMRecordUseCase> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SyncLISOMRecordUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SyncLISOMRecordUseCase get() {
    // Resolves the app manager first, then the media repository, and passes them to the
    // constructor in that order.
    return new SyncLISOMRecordUseCase(appManagerProvider.get(), mediaRepositoryProvider.get());
  }

  public static SyncLISOMRecordUseCase_Factory create(Provider<AppManager> appManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SyncLISOMRecordUseCase_Factory(appManagerProvider, mediaRepositoryProvider);
  }

  /**
   * Constructs the use case straight from resolved dependencies; create() is the way to get a
   * factory instead.
   */
  public static SyncLISOMRecordUseCase newInstance(AppManager appManager,
      MediaRepository mediaRepository) {
    return new SyncLISOMRecordUseCase(appManager, mediaRepository);
  }
}
