/*
 * Supplies GetTrackByIdUseCase instances to Dagger: get() reads a MediaRepository from the held
 * provider on every call and passes it to the constructor, so each call builds a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.removecontent;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrackByIdUseCase_Factory implements Factory<GetTrackByIdUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetTrackByIdUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetTrackByIdUseCase get() {
    // The repository is fetched here rather than in the constructor, so the provider is asked once
    // per get() call.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetTrackByIdUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetTrackByIdUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetTrackByIdUseCase newInstance(MediaRepository mediaRepository) {
    return new GetTrackByIdUseCase(mediaRepository);
  }
}
