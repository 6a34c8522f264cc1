/*
 * Builds ScanLISMODRMUseCase instances for Dagger from eight stored providers. Each get() call
 * resolves the first six providers and hands their objects to newInstance, while the two
 * process-track providers are passed through as Provider objects rather than resolved. The static
 * create() wraps a set of providers in a new factory, and the static newInstance() builds a use
 * case from dependencies that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataRetrieverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanLISMODRMUseCase_Factory implements Factory<ScanLISMODRMUseCase> {
  /**
   * The providers are kept in the same order as the use case constructor's parameters, and get()
   * and newInstance() pass them by position, so a reordering here must be mirrored in both.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UtaPassMediaScanner> scannerProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<DownloadInfoRepository> downloadInfoRepositoryProvider;

  private final Provider<ProcessTrackTool> processTrackToolProvider;

  private final Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider;

  private final Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider;

  public ScanLISMODRMUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<UtaPassMediaScanner> scannerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<DownloadInfoRepository> downloadInfoRepositoryProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider,
      Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider) {
    // The constructor only stores the providers; nothing is resolved until get() is called.
    this.appManagerProvider = appManagerProvider;
    this.scannerProvider = scannerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.downloadInfoRepositoryProvider = downloadInfoRepositoryProvider;
    this.processTrackToolProvider = processTrackToolProvider;
    this.processTrackByLISMOMetadataRetrieverUseCaseProvider = processTrackByLISMOMetadataRetrieverUseCaseProvider;
    this.processTrackByDownloadedInfoUseCaseProvider = processTrackByDownloadedInfoUseCaseProvider;
  }

  @Override
  public ScanLISMODRMUseCase get() {
    // Each call asks the six object providers for values and builds a new ScanLISMODRMUseCase;
    // whether those values are shared instances depends on how each provider is scoped. The last
    // two arguments are the providers themselves, not their products.
    return newInstance(appManagerProvider.get(), scannerProvider.get(), mediaRepositoryProvider.get(), storageRepositoryProvider.get(), downloadInfoRepositoryProvider.get(), processTrackToolProvider.get(), processTrackByLISMOMetadataRetrieverUseCaseProvider, processTrackByDownloadedInfoUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor, returning a factory over the given providers in the same
   * parameter order.
   */
  public static ScanLISMODRMUseCase_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UtaPassMediaScanner> scannerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<DownloadInfoRepository> downloadInfoRepositoryProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider,
      Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider) {
    return new ScanLISMODRMUseCase_Factory(appManagerProvider, scannerProvider, mediaRepositoryProvider, storageRepositoryProvider, downloadInfoRepositoryProvider, processTrackToolProvider, processTrackByLISMOMetadataRetrieverUseCaseProvider, processTrackByDownloadedInfoUseCaseProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies for the first six parameters; a caller
   * outside Dagger must still supply the two Provider arguments.
   */
  public static ScanLISMODRMUseCase newInstance(AppManager appManager,
      UtaPassMediaScanner scanner, MediaRepository mediaRepository,
      StorageRepository storageRepository, DownloadInfoRepository downloadInfoRepository,
      ProcessTrackTool processTrackTool,
      Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider,
      Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider) {
    return new ScanLISMODRMUseCase(appManager, scanner, mediaRepository, storageRepository, downloadInfoRepository, processTrackTool, processTrackByLISMOMetadataRetrieverUseCaseProvider, processTrackByDownloadedInfoUseCaseProvider);
  }
}
