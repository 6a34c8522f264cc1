/*
 * Builds ScanInteractor instances for Dagger from ten providers held in final fields. get()
 * resolves the event bus, executor and context at once, passes the six use-case providers through
 * unchanged so the interactor can pull a use case for each request, and wraps the Boolean provider
 * in DoubleCheck.lazy. create is the static way to obtain the factory, and newInstance is where
 * the constructor is called, used both by get() and by direct callers.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.kdr.DecryptKDRFileUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanDownloadedSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanLISMODRMUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanPrivateTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanPublicTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.SyncLISOMRecordUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ScanInteractor_Factory implements Factory<ScanInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScanPublicTrackUseCase> scanPublicTrackUseCaseProvider;

  private final Provider<ScanLISMODRMUseCase> scanLISMODRMUseCaseProvider;

  /**
   * Named scanMyUtaTrackUseCaseProvider here, but it supplies ScanDownloadedSongUseCase and
   * becomes the interactor's scanDownloadedSongUseCaseProvider.
   */
  private final Provider<ScanDownloadedSongUseCase> scanMyUtaTrackUseCaseProvider;

  private final Provider<ScanPrivateTrackUseCase> scanPrivateTrackUseCaseProvider;

  private final Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider;

  private final Provider<SyncLISOMRecordUseCase> syncLISOMRecordUseCaseProvider;

  /**
   * A plain Provider of the release-pass flag; the Lazy that the interactor expects is built only
   * in get().
   */
  private final Provider<Boolean> mediaDataModuleReleasePassLazyProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public ScanInteractor_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<Context> contextProvider,
      Provider<ScanPublicTrackUseCase> scanPublicTrackUseCaseProvider,
      Provider<ScanLISMODRMUseCase> scanLISMODRMUseCaseProvider,
      Provider<ScanDownloadedSongUseCase> scanMyUtaTrackUseCaseProvider,
      Provider<ScanPrivateTrackUseCase> scanPrivateTrackUseCaseProvider,
      Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
      Provider<SyncLISOMRecordUseCase> syncLISOMRecordUseCaseProvider,
      Provider<Boolean> mediaDataModuleReleasePassLazyProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.scanPublicTrackUseCaseProvider = scanPublicTrackUseCaseProvider;
    this.scanLISMODRMUseCaseProvider = scanLISMODRMUseCaseProvider;
    this.scanMyUtaTrackUseCaseProvider = scanMyUtaTrackUseCaseProvider;
    this.scanPrivateTrackUseCaseProvider = scanPrivateTrackUseCaseProvider;
    this.decryptKDRFileUseCaseProvider = decryptKDRFileUseCaseProvider;
    this.syncLISOMRecordUseCaseProvider = syncLISOMRecordUseCaseProvider;
    this.mediaDataModuleReleasePassLazyProvider = mediaDataModuleReleasePassLazyProvider;
  }

  @Override
  public ScanInteractor get() {
    // Each call builds a new ScanInteractor and a new DoubleCheck wrapper, so the flag is resolved
    // at most once per interactor, on its first Lazy.get(), and each interactor resolves it
    // separately. Arguments must follow the constructor's order, with the six use cases passed as
    // providers rather than values.
    return newInstance(eventBusProvider.get(), executorProvider.get(), contextProvider.get(), scanPublicTrackUseCaseProvider, scanLISMODRMUseCaseProvider, scanMyUtaTrackUseCaseProvider, scanPrivateTrackUseCaseProvider, decryptKDRFileUseCaseProvider, syncLISOMRecordUseCaseProvider, DoubleCheck.lazy(mediaDataModuleReleasePassLazyProvider));
  }

  /**
   * Static counterpart to the constructor, taking the same ten providers in the same order.
   */
  public static ScanInteractor_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<Context> contextProvider,
      Provider<ScanPublicTrackUseCase> scanPublicTrackUseCaseProvider,
      Provider<ScanLISMODRMUseCase> scanLISMODRMUseCaseProvider,
      Provider<ScanDownloadedSongUseCase> scanMyUtaTrackUseCaseProvider,
      Provider<ScanPrivateTrackUseCase> scanPrivateTrackUseCaseProvider,
      Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
      Provider<SyncLISOMRecordUseCase> syncLISOMRecordUseCaseProvider,
      Provider<Boolean> mediaDataModuleReleasePassLazyProvider) {
    return new ScanInteractor_Factory(eventBusProvider, executorProvider, contextProvider, scanPublicTrackUseCaseProvider, scanLISMODRMUseCaseProvider, scanMyUtaTrackUseCaseProvider, scanPrivateTrackUseCaseProvider, decryptKDRFileUseCaseProvider, syncLISOMRecordUseCaseProvider, mediaDataModuleReleasePassLazyProvider);
  }

  /**
   * Builds from already resolved values and a ready Lazy, without using the providers held by any
   * factory instance.
   */
  public static ScanInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Context context, Provider<ScanPublicTrackUseCase> scanPublicTrackUseCaseProvider,
      Provider<ScanLISMODRMUseCase> scanLISMODRMUseCaseProvider,
      Provider<ScanDownloadedSongUseCase> scanMyUtaTrackUseCaseProvider,
      Provider<ScanPrivateTrackUseCase> scanPrivateTrackUseCaseProvider,
      Provider<DecryptKDRFileUseCase> decryptKDRFileUseCaseProvider,
      Provider<SyncLISOMRecordUseCase> syncLISOMRecordUseCaseProvider,
      Lazy<Boolean> mediaDataModuleReleasePassLazy) {
    return new ScanInteractor(eventBus, executor, context, scanPublicTrackUseCaseProvider, scanLISMODRMUseCaseProvider, scanMyUtaTrackUseCaseProvider, scanPrivateTrackUseCaseProvider, decryptKDRFileUseCaseProvider, syncLISOMRecordUseCaseProvider, mediaDataModuleReleasePassLazy);
  }
}
