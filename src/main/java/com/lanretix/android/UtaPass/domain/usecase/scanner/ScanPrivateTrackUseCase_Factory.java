/*
 * Builds ScanPrivateTrackUseCase instances for Dagger from six stored providers. Each get() call
 * resolves the first five providers and hands their objects to newInstance, while the
 * metadata-retriever provider is passed through unresolved. The static create() wraps providers in
 * a new factory, and the static newInstance() builds a use case from dependencies that are already
 * resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataRetrieverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPrivateTrackUseCase_Factory implements Factory<ScanPrivateTrackUseCase> {
  /**
   * The field order follows the use case constructor's parameters (scanner, storage, media, app
   * manager, tool, provider), which differs from the LISMO DRM factory's order, so arguments must
   * be matched by position here.
   */
  private final Provider<UtaPassMediaScanner> scannerProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ProcessTrackTool> processTrackToolProvider;

  private final Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider;

  public ScanPrivateTrackUseCase_Factory(Provider<UtaPassMediaScanner> scannerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    this.scannerProvider = scannerProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.processTrackToolProvider = processTrackToolProvider;
    this.processTrackByLISMOMetadataRetrieverUseCaseProvider = processTrackByLISMOMetadataRetrieverUseCaseProvider;
  }

  @Override
  public ScanPrivateTrackUseCase get() {
    // A new use case is built on every call; the retriever use case provider is handed over as-is,
    // not resolved.
    return newInstance(scannerProvider.get(), storageRepositoryProvider.get(), mediaRepositoryProvider.get(), appManagerProvider.get(), processTrackToolProvider.get(), processTrackByLISMOMetadataRetrieverUseCaseProvider);
  }

  public static ScanPrivateTrackUseCase_Factory create(
      Provider<UtaPassMediaScanner> scannerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider) {
    // Static equivalent of the constructor.
    return new ScanPrivateTrackUseCase_Factory(scannerProvider, storageRepositoryProvider, mediaRepositoryProvider, appManagerProvider, processTrackToolProvider, processTrackByLISMOMetadataRetrieverUseCaseProvider);
  }

  public static ScanPrivateTrackUseCase newInstance(UtaPassMediaScanner scanner,
      StorageRepository storageRepository, MediaRepository mediaRepository,
      AppManager appManager, ProcessTrackTool processTrackTool,
      Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider) {
    // Builds the use case from resolved dependencies plus the one unresolved provider.
    return new ScanPrivateTrackUseCase(scanner, storageRepository, mediaRepository, appManager, processTrackTool, processTrackByLISMOMetadataRetrieverUseCaseProvider);
  }
}
