/*
 * Produces EditAlbumInfoUseCase instances for Dagger from a single MediaRepository provider. get
 * resolves that provider and passes the result through newInstance to the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAlbumInfoUseCase_Factory implements Factory<EditAlbumInfoUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public EditAlbumInfoUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Asks the provider again on every call, so each call returns a newly constructed use case.
   */
  @Override
  public EditAlbumInfoUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static EditAlbumInfoUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new EditAlbumInfoUseCase_Factory(mediaRepositoryProvider);
  }

  public static EditAlbumInfoUseCase newInstance(MediaRepository mediaRepository) {
    return new EditAlbumInfoUseCase(mediaRepository);
  }
}
