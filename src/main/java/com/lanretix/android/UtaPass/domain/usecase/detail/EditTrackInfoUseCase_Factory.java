/*
 * Builds EditTrackInfoUseCase for Dagger from one MediaRepository provider. create or the
 * constructor stores the provider, and get resolves it and forwards the result through
 * newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTrackInfoUseCase_Factory implements Factory<EditTrackInfoUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public EditTrackInfoUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Each invocation constructs a new use case, and the provider decides whether the repository is
   * shared.
   */
  @Override
  public EditTrackInfoUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static EditTrackInfoUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new EditTrackInfoUseCase_Factory(mediaRepositoryProvider);
  }

  public static EditTrackInfoUseCase newInstance(MediaRepository mediaRepository) {
    return new EditTrackInfoUseCase(mediaRepository);
  }
}
