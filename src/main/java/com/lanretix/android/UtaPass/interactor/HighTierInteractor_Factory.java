/*
 * Creates HighTierInteractor objects for Dagger from six stored providers. get resolves the event
 * bus, the executor and the DownloadingSongRepository to concrete objects, in that order. It
 * forwards the remaining three use-case providers still wrapped, so building the interactor
 * creates none of those use cases. Every get call goes through newInstance and constructs a new
 * interactor, because the factory keeps no instance of its own.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.SyncDownloadSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckAllDownloadedSongLicenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyStreamPlaylistsUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HighTierInteractor_Factory implements Factory<HighTierInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<SyncDownloadSongUseCase> syncDownloadSongUseCaseProvider;

  private final Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider;

  /**
   * Holds the provider of CheckAllDownloadedSongLicenceUseCase; it is the sixth and last argument
   * handed to the interactor.
   */
  private final Provider<CheckAllDownloadedSongLicenceUseCase> getCheckDownloadedLicenceUseCaseProvider;

  /**
   * Stores references only and invokes no provider until get. Nothing is null-checked, so a null
   * among the first three providers fails in get, while a null use-case provider is passed on to
   * the interactor as is.
   */
  public HighTierInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<SyncDownloadSongUseCase> syncDownloadSongUseCaseProvider,
      Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider,
      Provider<CheckAllDownloadedSongLicenceUseCase> getCheckDownloadedLicenceUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.syncDownloadSongUseCaseProvider = syncDownloadSongUseCaseProvider;
    this.getMyStreamPlaylistsUIDataUseCaseProvider = getMyStreamPlaylistsUIDataUseCaseProvider;
    this.getCheckDownloadedLicenceUseCaseProvider = getCheckDownloadedLicenceUseCaseProvider;
  }

  @Override
  public HighTierInteractor get() {
    // Besides the bus and the executor, the repository is the only dependency the interactor
    // receives already built; a failure in any of these three provider calls stops construction.
    return newInstance(eventBusProvider.get(), executorProvider.get(), downloadingSongRepositoryProvider.get(), syncDownloadSongUseCaseProvider, getMyStreamPlaylistsUIDataUseCaseProvider, getCheckDownloadedLicenceUseCaseProvider);
  }

  public static HighTierInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<SyncDownloadSongUseCase> syncDownloadSongUseCaseProvider,
      Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider,
      Provider<CheckAllDownloadedSongLicenceUseCase> getCheckDownloadedLicenceUseCaseProvider) {
    return new HighTierInteractor_Factory(eventBusProvider, executorProvider, downloadingSongRepositoryProvider, syncDownloadSongUseCaseProvider, getMyStreamPlaylistsUIDataUseCaseProvider, getCheckDownloadedLicenceUseCaseProvider);
  }

  /**
   * Mirrors the interactor constructor: three concrete values followed by three use-case
   * providers, so a caller holding those values can build an interactor without a factory.
   */
  public static HighTierInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      DownloadingSongRepository downloadingSongRepository,
      Provider<SyncDownloadSongUseCase> syncDownloadSongUseCaseProvider,
      Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider,
      Provider<CheckAllDownloadedSongLicenceUseCase> getCheckDownloadedLicenceUseCaseProvider) {
    return new HighTierInteractor(eventBus, executor, downloadingSongRepository, syncDownloadSongUseCaseProvider, getMyStreamPlaylistsUIDataUseCaseProvider, getCheckDownloadedLicenceUseCaseProvider);
  }
}
