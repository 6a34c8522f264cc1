/*
 * Supplies EditArtistInfoUseCase objects to Dagger. The one stored MediaRepository provider is
 * resolved on each get, and newInstance hands the result to the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditArtistInfoUseCase_Factory implements Factory<EditArtistInfoUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public EditArtistInfoUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * No instance is cached here, so repeated calls yield distinct use cases that may share one
   * repository.
   */
  @Override
  public EditArtistInfoUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static EditArtistInfoUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new EditArtistInfoUseCase_Factory(mediaRepositoryProvider);
  }

  public static EditArtistInfoUseCase newInstance(MediaRepository mediaRepository) {
    return new EditArtistInfoUseCase(mediaRepository);
  }
}
