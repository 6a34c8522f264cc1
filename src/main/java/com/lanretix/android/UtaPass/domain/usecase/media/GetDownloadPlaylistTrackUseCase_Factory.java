/*
 * Dagger factory that builds GetDownloadPlaylistTrackUseCase from a MediaRepository provider and a
 * MediaManager provider; get() resolves both at call time and forwards them through newInstance,
 * while create only stores them.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadPlaylistTrackUseCase_Factory implements Factory<GetDownloadPlaylistTrackUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public GetDownloadPlaylistTrackUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public GetDownloadPlaylistTrackUseCase get() {
    // Repository first, then manager, matching the constructor's parameter order.
    return newInstance(mediaRepositoryProvider.get(), mediaManagerProvider.get());
  }

  public static GetDownloadPlaylistTrackUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new GetDownloadPlaylistTrackUseCase_Factory(mediaRepositoryProvider, mediaManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static GetDownloadPlaylistTrackUseCase newInstance(MediaRepository mediaRepository,
      MediaManager mediaManager) {
    return new GetDownloadPlaylistTrackUseCase(mediaRepository, mediaManager);
  }
}
