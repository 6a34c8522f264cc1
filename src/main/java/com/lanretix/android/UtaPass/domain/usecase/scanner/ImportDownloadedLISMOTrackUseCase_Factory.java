/*
 * Builds ImportDownloadedLISMOTrackUseCase objects for Dagger from a provider of
 * DownloadInfoRepository, either through a factory instance made by create or directly through the
 * static newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportDownloadedLISMOTrackUseCase_Factory implements Factory<ImportDownloadedLISMOTrackUseCase> {
  private final Provider<DownloadInfoRepository> downloadInfoRepositoryProvider;

  public ImportDownloadedLISMOTrackUseCase_Factory(
      Provider<DownloadInfoRepository> downloadInfoRepositoryProvider) {
    this.downloadInfoRepositoryProvider = downloadInfoRepositoryProvider;
  }

  @Override
  public ImportDownloadedLISMOTrackUseCase get() {
    // Asks the provider for a repository on every call and wraps it in a new use case, so this
    // factory caches no instance.
    return newInstance(downloadInfoRepositoryProvider.get());
  }

  public static ImportDownloadedLISMOTrackUseCase_Factory create(
      Provider<DownloadInfoRepository> downloadInfoRepositoryProvider) {
    return new ImportDownloadedLISMOTrackUseCase_Factory(downloadInfoRepositoryProvider);
  }

  public static ImportDownloadedLISMOTrackUseCase newInstance(
      DownloadInfoRepository downloadInfoRepository) {
    return new ImportDownloadedLISMOTrackUseCase(downloadInfoRepository);
  }
}
