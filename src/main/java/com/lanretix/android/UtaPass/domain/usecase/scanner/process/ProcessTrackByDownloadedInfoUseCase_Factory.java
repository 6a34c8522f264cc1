/*
 * A Dagger factory for ProcessTrackByDownloadedInfoUseCase that holds a single provider for the
 * download-info repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessTrackByDownloadedInfoUseCase_Factory implements Factory<ProcessTrackByDownloadedInfoUseCase> {
  private final Provider<DownloadInfoRepository> downloadInfoRepositoryProvider;

  public ProcessTrackByDownloadedInfoUseCase_Factory(
      Provider<DownloadInfoRepository> downloadInfoRepositoryProvider) {
    this.downloadInfoRepositoryProvider = downloadInfoRepositoryProvider;
  }

  @Override
  public ProcessTrackByDownloadedInfoUseCase get() {
    // Each call builds a new use case with a repository resolved at that moment; its ProcessResult
    // starts unset and must be supplied before execute().
    return new ProcessTrackByDownloadedInfoUseCase(downloadInfoRepositoryProvider.get());
  }

  public static ProcessTrackByDownloadedInfoUseCase_Factory create(
      Provider<DownloadInfoRepository> downloadInfoRepositoryProvider) {
    return new ProcessTrackByDownloadedInfoUseCase_Factory(downloadInfoRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a resolved repository, for use outside the provider
   * graph.
   */
  public static ProcessTrackByDownloadedInfoUseCase newInstance(
      DownloadInfoRepository downloadInfoRepository) {
    return new ProcessTrackByDownloadedInfoUseCase(downloadInfoRepository);
  }
}
