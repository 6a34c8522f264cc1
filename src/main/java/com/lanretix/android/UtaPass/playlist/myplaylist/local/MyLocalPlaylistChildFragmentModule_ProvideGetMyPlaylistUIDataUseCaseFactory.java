/*
 * Supplies GetMyLocalPlaylistUIDataUseCase to Dagger through the static
 * provideGetMyPlaylistUIDataUseCase method on MyLocalPlaylistChildFragmentModule, so it holds no
 * module instance. It keeps six dependency providers. get() resolves all of them, hands the values
 * to the static module method, and rejects a null result. create mirrors the constructor, and the
 * static provide method runs the provision step with concrete dependencies.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.local;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.LismoManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyLocalPlaylistUIDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can use it as a Provider of the use case.
 */
public final class MyLocalPlaylistChildFragmentModule_ProvideGetMyPlaylistUIDataUseCaseFactory implements Factory<GetMyLocalPlaylistUIDataUseCase> {
  /**
   * Each of the six providers is queried once per get(), with no caching in this factory.
   */
  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LismoManager> lismoManagerProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public MyLocalPlaylistChildFragmentModule_ProvideGetMyPlaylistUIDataUseCaseFactory(
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<LismoManager> lismoManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.lismoManagerProvider = lismoManagerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  /**
   * Provider values are fetched in parameter order just before the module call; if any provider
   * throws, the module method is never reached.
   */
  @Override
  public GetMyLocalPlaylistUIDataUseCase get() {
    return provideGetMyPlaylistUIDataUseCase(playlistRepositoryProvider.get(), appManagerProvider.get(), lismoManagerProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Static entry point taking the same six providers in the same order as the constructor.
   */
  public static MyLocalPlaylistChildFragmentModule_ProvideGetMyPlaylistUIDataUseCaseFactory create(
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<LismoManager> lismoManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new MyLocalPlaylistChildFragmentModule_ProvideGetMyPlaylistUIDataUseCaseFactory(playlistRepositoryProvider, appManagerProvider, lismoManagerProvider, mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Direct provision path that bypasses the providers; the arguments go unchanged to the module's
   * static method.
   */
  public static GetMyLocalPlaylistUIDataUseCase provideGetMyPlaylistUIDataUseCase(
      MyLocalPlaylistRepository playlistRepository, AppManager appManager,
      LismoManager lismoManager, MediaRepository mediaRepository, LoginRepository loginRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning the null.
    return Preconditions.checkNotNull(MyLocalPlaylistChildFragmentModule.provideGetMyPlaylistUIDataUseCase(playlistRepository, appManager, lismoManager, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
