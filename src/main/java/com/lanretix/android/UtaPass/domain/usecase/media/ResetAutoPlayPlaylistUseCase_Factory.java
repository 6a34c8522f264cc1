package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetAutoPlayPlaylistUseCase_Factory
    implements Factory<ResetAutoPlayPlaylistUseCase> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AutoPlayRepository> autoPlayRepositoryProvider;

  public ResetAutoPlayPlaylistUseCase_Factory(Provider<MediaManager> mediaManagerProvider,
      Provider<AutoPlayRepository> autoPlayRepositoryProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.autoPlayRepositoryProvider = autoPlayRepositoryProvider;
  }

  public static ResetAutoPlayPlaylistUseCase_Factory create(
      Provider<MediaManager> mediaManagerProvider,
      Provider<AutoPlayRepository> autoPlayRepositoryProvider) {
    return new ResetAutoPlayPlaylistUseCase_Factory(mediaManagerProvider, autoPlayRepositoryProvider);
  }

  public static ResetAutoPlayPlaylistUseCase newInstance(MediaManager mediaManager,
      AutoPlayRepository autoPlayRepository) {
    return new ResetAutoPlayPlaylistUseCase(mediaManager, autoPlayRepository);
  }

  @Override
  public ResetAutoPlayPlaylistUseCase get() {
    return newInstance(mediaManagerProvider.get(), autoPlayRepositoryProvider.get());
  }
}
