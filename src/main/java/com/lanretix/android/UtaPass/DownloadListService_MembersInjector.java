/*
 * Fills the fields of an existing DownloadListService through Dagger's MembersInjector contract,
 * using five Providers captured when the injector is built. The event bus and executor are
 * resolved inside injectMembers by calling get(), so the service receives concrete objects. The
 * three use-case fields receive the Provider itself, so the service decides when, and how often, a
 * use case is obtained. Each static inject method writes one field directly and can be called
 * without an injector instance.
 */
package com.lanretix.android.UtaPass;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepAlbumDownloadDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.lismo.KeepDownloadUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ImportDownloadedLISMOTrackUseCase;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DownloadListService_MembersInjector implements MembersInjector<DownloadListService> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<GetKeepAlbumDownloadDataUseCase> getKeepAlbumDownloadDataUseCaseProvider;

  private final Provider<KeepDownloadUseCase> downloadUseCaseProvider;

  private final Provider<ImportDownloadedLISMOTrackUseCase> importDownloadedLISMOTrackUseCaseProvider;

  /**
   * Stores the providers as given and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public DownloadListService_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetKeepAlbumDownloadDataUseCase> getKeepAlbumDownloadDataUseCaseProvider,
      Provider<KeepDownloadUseCase> downloadUseCaseProvider,
      Provider<ImportDownloadedLISMOTrackUseCase> importDownloadedLISMOTrackUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.getKeepAlbumDownloadDataUseCaseProvider = getKeepAlbumDownloadDataUseCaseProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.importDownloadedLISMOTrackUseCaseProvider = importDownloadedLISMOTrackUseCaseProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; every parameter type is
   * distinct, so an argument in the wrong slot fails to compile.
   */
  public static MembersInjector<DownloadListService> create(
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<GetKeepAlbumDownloadDataUseCase> getKeepAlbumDownloadDataUseCaseProvider,
      Provider<KeepDownloadUseCase> downloadUseCaseProvider,
      Provider<ImportDownloadedLISMOTrackUseCase> importDownloadedLISMOTrackUseCaseProvider) {
    return new DownloadListService_MembersInjector(eventBusProvider, executorProvider, getKeepAlbumDownloadDataUseCaseProvider, downloadUseCaseProvider, importDownloadedLISMOTrackUseCaseProvider);
  }

  /**
   * The instance must be non-null, because each step assigns a field on it; if a get() call
   * throws, the fields later in the sequence stay untouched.
   */
  @Override
  public void injectMembers(DownloadListService instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectExecutor(instance, executorProvider.get());
    // Hands over the Provider instead of a resolved value, so no use case exists right after
    // injection; the next two lines work the same way.
    injectGetKeepAlbumDownloadDataUseCaseProvider(instance, getKeepAlbumDownloadDataUseCaseProvider);
    injectDownloadUseCaseProvider(instance, downloadUseCaseProvider);
    injectImportDownloadedLISMOTrackUseCaseProvider(instance, importDownloadedLISMOTrackUseCaseProvider);
  }

  public static void injectEventBus(DownloadListService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectExecutor(DownloadListService instance, UseCaseExecutor executor) {
    instance.executor = executor;
  }

  public static void injectGetKeepAlbumDownloadDataUseCaseProvider(DownloadListService instance,
      Provider<GetKeepAlbumDownloadDataUseCase> getKeepAlbumDownloadDataUseCaseProvider) {
    instance.getKeepAlbumDownloadDataUseCaseProvider = getKeepAlbumDownloadDataUseCaseProvider;
  }

  public static void injectDownloadUseCaseProvider(DownloadListService instance,
      Provider<KeepDownloadUseCase> downloadUseCaseProvider) {
    instance.downloadUseCaseProvider = downloadUseCaseProvider;
  }

  public static void injectImportDownloadedLISMOTrackUseCaseProvider(DownloadListService instance,
      Provider<ImportDownloadedLISMOTrackUseCase> importDownloadedLISMOTrackUseCaseProvider) {
    instance.importDownloadedLISMOTrackUseCaseProvider = importDownloadedLISMOTrackUseCaseProvider;
  }
}
