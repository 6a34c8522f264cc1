/*
 * Builds a ScanMyUtaTrackUseCase from seven dependencies. It resolves the EventBus, AppManager,
 * UtaPassMediaScanner, MediaRepository and ProcessTrackTool eagerly in get(). The two
 * process-track use cases are passed on as raw Providers, neither resolved nor wrapped in a Lazy.
 * The scan use case therefore controls when, and how often, those two are requested. The static
 * provideScanMyUtaTrackUseCase mirrors this split signature, so direct callers must also pass
 * Providers for the last two arguments.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ProcessTrackTool;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanMyUtaTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByMyUtaDownloadInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackBySongInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyUtaModule_ProvideScanMyUtaTrackUseCaseFactory implements Factory<ScanMyUtaTrackUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UtaPassMediaScanner> scannerProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ProcessTrackTool> processTrackToolProvider;

  /**
   * Kept as a Provider all the way through to the module, not unwrapped in get().
   */
  private final Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider;

  /**
   * Also passed through as a Provider; unlike a Lazy, each get() on it goes back to the binding
   * instead of returning a value cached here.
   */
  private final Provider<ProcessTrackByMyUtaDownloadInfoUseCase> processTrackByMyUtaDownloadInfoUseCaseProvider;

  public MyUtaModule_ProvideScanMyUtaTrackUseCaseFactory(Provider<EventBus> eventBusProvider,
      Provider<AppManager> appManagerProvider, Provider<UtaPassMediaScanner> scannerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider,
      Provider<ProcessTrackByMyUtaDownloadInfoUseCase> processTrackByMyUtaDownloadInfoUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appManagerProvider = appManagerProvider;
    this.scannerProvider = scannerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.processTrackToolProvider = processTrackToolProvider;
    this.processTrackBySongInfoUseCaseProvider = processTrackBySongInfoUseCaseProvider;
    this.processTrackByMyUtaDownloadInfoUseCaseProvider = processTrackByMyUtaDownloadInfoUseCaseProvider;
  }

  @Override
  public ScanMyUtaTrackUseCase get() {
    // The first five providers are called at once, in argument order. The last two are passed by
    // reference, so building the scan use case does not build either process-track use case.
    return provideScanMyUtaTrackUseCase(eventBusProvider.get(), appManagerProvider.get(), scannerProvider.get(), mediaRepositoryProvider.get(), processTrackToolProvider.get(), processTrackBySongInfoUseCaseProvider, processTrackByMyUtaDownloadInfoUseCaseProvider);
  }

  public static MyUtaModule_ProvideScanMyUtaTrackUseCaseFactory create(
      Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider,
      Provider<UtaPassMediaScanner> scannerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ProcessTrackTool> processTrackToolProvider,
      Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider,
      Provider<ProcessTrackByMyUtaDownloadInfoUseCase> processTrackByMyUtaDownloadInfoUseCaseProvider) {
    return new MyUtaModule_ProvideScanMyUtaTrackUseCaseFactory(eventBusProvider, appManagerProvider, scannerProvider, mediaRepositoryProvider, processTrackToolProvider, processTrackBySongInfoUseCaseProvider, processTrackByMyUtaDownloadInfoUseCaseProvider);
  }

  /**
   * Five arguments are ready instances and two are Providers. A caller that wants a fixed
   * process-track instance must wrap it in a Provider itself.
   */
  public static ScanMyUtaTrackUseCase provideScanMyUtaTrackUseCase(EventBus eventBus,
      AppManager appManager, UtaPassMediaScanner scanner, MediaRepository mediaRepository,
      ProcessTrackTool processTrackTool,
      Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider,
      Provider<ProcessTrackByMyUtaDownloadInfoUseCase> processTrackByMyUtaDownloadInfoUseCaseProvider) {
    // MyUtaModule receives the Providers unchanged; a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(MyUtaModule.provideScanMyUtaTrackUseCase(eventBus, appManager, scanner, mediaRepository, processTrackTool, processTrackBySongInfoUseCaseProvider, processTrackByMyUtaDownloadInfoUseCaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
