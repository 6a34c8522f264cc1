/*
 * Builds ScanDownloadedSongUseCase instances from ten injected providers. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. Each get() resolves
 * eight providers and calls the use case constructor. The two processing-use-case providers are
 * passed through unresolved, so the use case can draw its own instances later during each scan.
 * newInstance() skips providers and builds directly from values the caller already holds.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedSongInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackBySongInfoUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ScanDownloadedSongUseCase_Factory implements Factory<ScanDownloadedSongUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UtaPassMediaScanner> scannerProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ProcessTrackTool> processTrackToolProvider;

  /**
   * Kept as a Provider and handed to the use case as is; get() never resolves it.
   */
  private final Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider;

  /**
   * Likewise passed through unresolved, matching the Provider-typed constructor parameter.
   */
  private final Provider<ProcessTrackByDownloadedSongInfoUseCase>
      processTrackByDownloadedSongInfoUseCaseProvider;

  private final Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * lookups.
   */
  public ScanDownloadedSongUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UtaPassMediaScanner> scannerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider,
      Provider<ProcessTrackByDownloadedSongInfoUseCase>
          processTrackByDownloadedSongInfoUseCaseProvider,
      Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appManagerProvider = appManagerProvider;
    this.scannerProvider = scannerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.processTrackToolProvider = processTrackToolProvider;
    this.processTrackBySongInfoUseCaseProvider = processTrackBySongInfoUseCaseProvider;
    this.processTrackByDownloadedSongInfoUseCaseProvider =
        processTrackByDownloadedSongInfoUseCaseProvider;
    this.downloadSongInfoRepositoryProvider = downloadSongInfoRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ScanDownloadedSongUseCase get() {
    // Each call creates a new use case, so filePath and trackProperty set on one instance never
    // leak into another. Arguments follow the constructor order, with the two Providers sitting
    // between processTrackTool and downloadSongInfoRepository.
    return new ScanDownloadedSongUseCase(eventBusProvider.get(),
        appManagerProvider.get(), scannerProvider.get(),
        mediaRepositoryProvider.get(), processTrackToolProvider.get(),
        processTrackBySongInfoUseCaseProvider, processTrackByDownloadedSongInfoUseCaseProvider,
        downloadSongInfoRepositoryProvider.get(), downloadingSongRepositoryProvider.get(),
        loginRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a factory over the given
   * providers.
   */
  public static ScanDownloadedSongUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UtaPassMediaScanner> scannerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider,
      Provider<ProcessTrackByDownloadedSongInfoUseCase>
          processTrackByDownloadedSongInfoUseCaseProvider,
      Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ScanDownloadedSongUseCase_Factory(eventBusProvider, appManagerProvider,
        scannerProvider, mediaRepositoryProvider, processTrackToolProvider,
        processTrackBySongInfoUseCaseProvider, processTrackByDownloadedSongInfoUseCaseProvider,
        downloadSongInfoRepositoryProvider, downloadingSongRepositoryProvider,
        loginRepositoryProvider);
  }

  /**
   * Builds a use case from already-resolved dependencies. The two processing use cases are still
   * Providers because the constructor expects them in that form.
   */
  public static ScanDownloadedSongUseCase newInstance(EventBus eventBus,
      AppManager appManager, UtaPassMediaScanner scanner,
      MediaRepository mediaRepository, ProcessTrackTool processTrackTool,
      Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider,
      Provider<ProcessTrackByDownloadedSongInfoUseCase>
          processTrackByDownloadedSongInfoUseCase,
      DownloadSongInfoRepository downloadSongInfoRepository,
      DownloadingSongRepository downloadingSongRepository, LoginRepository loginRepository) {
    // Argument order must match the use case constructor; loginRepository goes last.
    return new ScanDownloadedSongUseCase(eventBus, appManager, scanner, mediaRepository,
        processTrackTool, processTrackBySongInfoUseCaseProvider,
        processTrackByDownloadedSongInfoUseCase, downloadSongInfoRepository,
        downloadingSongRepository, loginRepository);
  }
}
