/*
 * A Dagger factory for CheckIsReDownloadMyUtaUseCase, which needs only a MediaRepository. The
 * static create method wraps a provider, get draws a repository from it on each call, and
 * newInstance takes a repository directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIsReDownloadMyUtaUseCase_Factory implements Factory<CheckIsReDownloadMyUtaUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CheckIsReDownloadMyUtaUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CheckIsReDownloadMyUtaUseCase get() {
    // Each call builds a new use case, so any state set on one instance is not seen by another.
    return new CheckIsReDownloadMyUtaUseCase(mediaRepositoryProvider.get());
  }

  public static CheckIsReDownloadMyUtaUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new CheckIsReDownloadMyUtaUseCase_Factory(mediaRepositoryProvider);
  }

  public static CheckIsReDownloadMyUtaUseCase newInstance(MediaRepository mediaRepository) {
    return new CheckIsReDownloadMyUtaUseCase(mediaRepository);
  }
}
