/*
 * Dagger factory for GetMyPlaylistUIDataUseCase. It holds providers for the playlist repository,
 * app manager and LismoManager, and resolves them only when get() is called. It then hands the
 * resolved instances to the static module method
 * MyPlaylistFragmentModule.provideGetMyPlaylistUIDataUseCase and null-checks what comes back.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.LismoManager;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyPlaylistUIDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPlaylistFragmentModule_ProvideGetMyPlaylistUIDataUseCaseFactory implements Factory<GetMyPlaylistUIDataUseCase> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LismoManager> lismoManagerProvider;

  public MyPlaylistFragmentModule_ProvideGetMyPlaylistUIDataUseCaseFactory(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<LismoManager> lismoManagerProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.lismoManagerProvider = lismoManagerProvider;
  }

  @Override
  public GetMyPlaylistUIDataUseCase get() {
    // Each call to get() asks all three providers again, so the providers' own scoping decides
    // whether the dependencies are shared between use cases.
    return provideGetMyPlaylistUIDataUseCase(playlistRepositoryProvider.get(), appManagerProvider.get(), lismoManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the factory
   * from providers alone.
   */
  public static MyPlaylistFragmentModule_ProvideGetMyPlaylistUIDataUseCaseFactory create(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<LismoManager> lismoManagerProvider) {
    return new MyPlaylistFragmentModule_ProvideGetMyPlaylistUIDataUseCaseFactory(playlistRepositoryProvider, appManagerProvider, lismoManagerProvider);
  }

  public static GetMyPlaylistUIDataUseCase provideGetMyPlaylistUIDataUseCase(
      PlaylistRepository playlistRepository, AppManager appManager, LismoManager lismoManager) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null into the graph.
    return Preconditions.checkNotNull(MyPlaylistFragmentModule.provideGetMyPlaylistUIDataUseCase(playlistRepository, appManager, lismoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
