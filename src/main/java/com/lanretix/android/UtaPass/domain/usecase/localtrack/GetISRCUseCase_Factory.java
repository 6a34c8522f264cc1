/*
 * Dagger factory for GetISRCUseCase: get takes a MediaRepository from the stored provider and
 * passes it to newInstance, which always constructs a new use case, so each get call yields a
 * separate instance. create and newInstance are the static entry points.
 */
package com.lanretix.android.UtaPass.domain.usecase.localtrack;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetISRCUseCase_Factory implements Factory<GetISRCUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetISRCUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetISRCUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetISRCUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetISRCUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetISRCUseCase newInstance(MediaRepository mediaRepository) {
    return new GetISRCUseCase(mediaRepository);
  }
}
