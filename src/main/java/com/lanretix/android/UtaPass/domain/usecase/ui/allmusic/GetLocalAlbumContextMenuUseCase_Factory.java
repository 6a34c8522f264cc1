/*
 * Dagger factory for GetLocalAlbumContextMenuUseCase, whose only dependency is a MediaRepository,
 * resolved from its provider each time get() builds a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalAlbumContextMenuUseCase_Factory implements Factory<GetLocalAlbumContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetLocalAlbumContextMenuUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLocalAlbumContextMenuUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetLocalAlbumContextMenuUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetLocalAlbumContextMenuUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Builds the use case straight from a MediaRepository the caller already holds; get() and this
   * method share the same constructor call.
   */
  public static GetLocalAlbumContextMenuUseCase newInstance(MediaRepository mediaRepository) {
    return new GetLocalAlbumContextMenuUseCase(mediaRepository);
  }
}
