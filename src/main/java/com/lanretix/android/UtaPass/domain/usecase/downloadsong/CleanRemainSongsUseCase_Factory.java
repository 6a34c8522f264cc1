/*
 * Supplies CleanRemainSongsUseCase objects for the injector from one downloading-song repository
 * provider. get() resolves that provider and hands the result to newInstance, which callers can
 * also use directly with an existing repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanRemainSongsUseCase_Factory implements Factory<CleanRemainSongsUseCase> {
  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public CleanRemainSongsUseCase_Factory(
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public CleanRemainSongsUseCase get() {
    // Each call builds a new use case. The repository it receives is shared or new depending on
    // the provider's scope.
    return newInstance(downloadingSongRepositoryProvider.get());
  }

  public static CleanRemainSongsUseCase_Factory create(
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new CleanRemainSongsUseCase_Factory(downloadingSongRepositoryProvider);
  }

  public static CleanRemainSongsUseCase newInstance(
      DownloadingSongRepository downloadingSongRepository) {
    return new CleanRemainSongsUseCase(downloadingSongRepository);
  }
}
