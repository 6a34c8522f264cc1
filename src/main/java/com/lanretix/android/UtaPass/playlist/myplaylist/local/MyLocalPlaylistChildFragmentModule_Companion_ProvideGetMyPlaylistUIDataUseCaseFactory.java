/*
 * Supplies GetMyLocalPlaylistUIDataUseCase to Dagger by delegating to the
 * provideGetMyPlaylistUIDataUseCase method on a MyLocalPlaylistChildFragmentModule.Companion
 * instance. The factory holds that companion plus six dependency providers. Each get() resolves
 * all six, passes the results to the companion method, and rejects a null result. The static
 * create and provide helpers let other wiring code build the factory, or run the provision step
 * directly, without going through get().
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

public final class MyLocalPlaylistChildFragmentModule_Companion_ProvideGetMyPlaylistUIDataUseCaseFactory implements Factory<GetMyLocalPlaylistUIDataUseCase> {
  /**
   * Companion object whose instance method does the actual construction; it has to be held because
   * the provision method is an instance member of the companion.
   */
  private final MyLocalPlaylistChildFragmentModule.Companion module;

  /**
   * Source of the local playlist repository, read afresh on each get().
   */
  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LismoManager> lismoManagerProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public MyLocalPlaylistChildFragmentModule_Companion_ProvideGetMyPlaylistUIDataUseCaseFactory(
      MyLocalPlaylistChildFragmentModule.Companion module,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<LismoManager> lismoManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.module = module;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.lismoManagerProvider = lismoManagerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  /**
   * Resolves every provider on each call, in declaration order, and keeps nothing between calls,
   * so whether the same use case comes back twice depends only on the providers and the companion
   * method.
   */
  @Override
  public GetMyLocalPlaylistUIDataUseCase get() {
    return provideGetMyPlaylistUIDataUseCase(module, playlistRepositoryProvider.get(), appManagerProvider.get(), lismoManagerProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same arguments in the same order.
   */
  public static MyLocalPlaylistChildFragmentModule_Companion_ProvideGetMyPlaylistUIDataUseCaseFactory create(
      MyLocalPlaylistChildFragmentModule.Companion module,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<LismoManager> lismoManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new MyLocalPlaylistChildFragmentModule_Companion_ProvideGetMyPlaylistUIDataUseCaseFactory(module, playlistRepositoryProvider, appManagerProvider, lismoManagerProvider, mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Runs the companion's provision method with already-resolved dependencies, so a caller holding
   * concrete instances can skip the providers.
   */
  public static GetMyLocalPlaylistUIDataUseCase provideGetMyPlaylistUIDataUseCase(
      MyLocalPlaylistChildFragmentModule.Companion instance,
      MyLocalPlaylistRepository playlistRepository, AppManager appManager,
      LismoManager lismoManager, MediaRepository mediaRepository, LoginRepository loginRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message if the companion
    // method returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideGetMyPlaylistUIDataUseCase(playlistRepository, appManager, lismoManager, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
