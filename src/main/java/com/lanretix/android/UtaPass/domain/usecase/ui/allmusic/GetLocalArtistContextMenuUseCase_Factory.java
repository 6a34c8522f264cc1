/*
 * Dagger factory for GetLocalArtistContextMenuUseCase, whose only dependency is a MediaRepository,
 * resolved from its provider each time get() builds a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalArtistContextMenuUseCase_Factory implements Factory<GetLocalArtistContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetLocalArtistContextMenuUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLocalArtistContextMenuUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetLocalArtistContextMenuUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetLocalArtistContextMenuUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Builds the use case from a MediaRepository the caller already holds; get() routes through this
   * method, so both paths share one constructor call.
   */
  public static GetLocalArtistContextMenuUseCase newInstance(MediaRepository mediaRepository) {
    return new GetLocalArtistContextMenuUseCase(mediaRepository);
  }
}
