/*
 * A Dagger factory that builds ScanPublicTrackUseCase from ten injected providers. Six of them are
 * turned into instances each time get() runs: the executor, the scanner, the storage and media
 * repositories, the app manager and the track tool. The playlist-import use case and the three
 * track-processing use cases are handed over as Provider objects, so the use case obtains them
 * itself when it needs them. create() wraps the providers in a factory for the object graph, and
 * newInstance() builds the use case directly from values already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataDBUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataRetrieverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPublicTrackUseCase_Factory implements Factory<ScanPublicTrackUseCase> {
  /**
   * Providers are stored as given, and nothing is resolved until get() is called, so building the
   * factory creates none of its dependencies.
   */
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<UtaPassMediaScanner> scannerProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ProcessTrackTool> processTrackToolProvider;

  private final Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCaseProvider;

  /**
   * The three processing providers and the playlist provider are never called inside this class;
   * only the use case decides when and how often to call them.
   */
  private final Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider;

  private final Provider<ProcessTrackByLISMOMetadataDBUseCase> processTrackByLISMOMetadataDBUseCaseProvider;

  private final Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider;

  /**
   * Each provider goes into the field of the same name. The argument order matters because
   * create() passes the providers by position in exactly this order.
   */
  public ScanPublicTrackUseCase_Factory(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<UtaPassMediaScanner> scannerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCaseProvider,
      Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider,
      Provider<ProcessTrackByLISMOMetadataDBUseCase> processTrackByLISMOMetadataDBUseCaseProvider,
      Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.scannerProvider = scannerProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.processTrackToolProvider = processTrackToolProvider;
    this.importLismoPlaylistUseCaseProvider = importLismoPlaylistUseCaseProvider;
    this.processTrackByLISMOMetadataRetrieverUseCaseProvider = processTrackByLISMOMetadataRetrieverUseCaseProvider;
    this.processTrackByLISMOMetadataDBUseCaseProvider = processTrackByLISMOMetadataDBUseCaseProvider;
    this.processTrackByDownloadedInfoUseCaseProvider = processTrackByDownloadedInfoUseCaseProvider;
  }

  @Override
  public ScanPublicTrackUseCase get() {
    // The argument order follows the ScanPublicTrackUseCase constructor: the first six arguments
    // are fresh results of provider.get(), and the last four are the providers themselves. Passing
    // an instance where a provider is expected would change when those use cases get created.
    return new ScanPublicTrackUseCase(useCaseExecutorProvider.get(), scannerProvider.get(), storageRepositoryProvider.get(), mediaRepositoryProvider.get(), appManagerProvider.get(), processTrackToolProvider.get(), importLismoPlaylistUseCaseProvider, processTrackByLISMOMetadataRetrieverUseCaseProvider, processTrackByLISMOMetadataDBUseCaseProvider, processTrackByDownloadedInfoUseCaseProvider);
  }

  /**
   * This static entry point only wraps the given providers in a new factory and resolves none of
   * them.
   */
  public static ScanPublicTrackUseCase_Factory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<UtaPassMediaScanner> scannerProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCaseProvider,
      Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider,
      Provider<ProcessTrackByLISMOMetadataDBUseCase> processTrackByLISMOMetadataDBUseCaseProvider,
      Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider) {
    return new ScanPublicTrackUseCase_Factory(useCaseExecutorProvider, scannerProvider, storageRepositoryProvider, mediaRepositoryProvider, appManagerProvider, processTrackToolProvider, importLismoPlaylistUseCaseProvider, processTrackByLISMOMetadataRetrieverUseCaseProvider, processTrackByLISMOMetadataDBUseCaseProvider, processTrackByDownloadedInfoUseCaseProvider);
  }

  /**
   * Builds the use case without a factory, for callers that already hold the six resolved
   * dependencies; the playlist and processing dependencies must still be passed as providers.
   */
  public static ScanPublicTrackUseCase newInstance(UseCaseExecutor useCaseExecutor,
      UtaPassMediaScanner scanner, StorageRepository storageRepository,
      MediaRepository mediaRepository, AppManager appManager, ProcessTrackTool processTrackTool,
      Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCaseProvider,
      Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider,
      Provider<ProcessTrackByLISMOMetadataDBUseCase> processTrackByLISMOMetadataDBUseCaseProvider,
      Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider) {
    return new ScanPublicTrackUseCase(useCaseExecutor, scanner, storageRepository, mediaRepository, appManager, processTrackTool, importLismoPlaylistUseCaseProvider, processTrackByLISMOMetadataRetrieverUseCaseProvider, processTrackByLISMOMetadataDBUseCaseProvider, processTrackByDownloadedInfoUseCaseProvider);
  }
}
