/*
 * Supplies ImportLismoPlaylistUseCase to Dagger from providers of its three collaborators: the
 * local playlist repository, AppManager and LismoManager. create stores the providers. get
 * resolves all three on each call and passes them to newInstance, which calls the injected
 * constructor in the same argument order.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.LismoManager;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportLismoPlaylistUseCase_Factory implements Factory<ImportLismoPlaylistUseCase> {
  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LismoManager> lismoManagerProvider;

  public ImportLismoPlaylistUseCase_Factory(
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LismoManager> lismoManagerProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.lismoManagerProvider = lismoManagerProvider;
  }

  @Override
  public ImportLismoPlaylistUseCase get() {
    // Each call builds a new use case whose target storage list is still unset, so it must be
    // given through setTargetStorageList before execute.
    return newInstance(playlistRepositoryProvider.get(), appManagerProvider.get(), lismoManagerProvider.get());
  }

  public static ImportLismoPlaylistUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LismoManager> lismoManagerProvider) {
    return new ImportLismoPlaylistUseCase_Factory(playlistRepositoryProvider, appManagerProvider, lismoManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static ImportLismoPlaylistUseCase newInstance(MyLocalPlaylistRepository playlistRepository,
      AppManager appManager, LismoManager lismoManager) {
    return new ImportLismoPlaylistUseCase(playlistRepository, appManager, lismoManager);
  }
}
