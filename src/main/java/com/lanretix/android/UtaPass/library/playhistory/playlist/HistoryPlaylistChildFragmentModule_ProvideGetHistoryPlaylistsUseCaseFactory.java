/*
 * Dagger factory that builds GetHistoryPlaylistsUseCase by delegating to
 * HistoryPlaylistChildFragmentModule. It stores one Provider per dependency and resolves them only
 * when get() is called. Five of them are resolved immediately on each get(). The executor and
 * login use case are instead wrapped as Lazy values and resolved on first use. A null result from
 * the module method is turned into an exception rather than returned.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.util.PlaylistUtil;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryPlaylistsUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryPlaylistChildFragmentModule_ProvideGetHistoryPlaylistsUseCaseFactory implements Factory<GetHistoryPlaylistsUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Supplies the HISTORY_PLAYLIST repository that the module method expects.
   */
  private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<PlaylistUtil> playlistUtilProvider;

  /**
   * Not called directly by get(); it is wrapped in DoubleCheck.lazy so the executor is created on
   * the first Lazy.get() and then reused by that Lazy.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  /**
   * Handled like the executor provider: wrapped lazily so the login use case is resolved only on
   * demand.
   */
  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  public HistoryPlaylistChildFragmentModule_ProvideGetHistoryPlaylistsUseCaseFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PlaylistUtil> playlistUtilProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.playlistUtilProvider = playlistUtilProvider;
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
  }

  @Override
  public GetHistoryPlaylistsUseCase get() {
    // Each call resolves fresh values from the providers and builds a new use case; this factory
    // keeps no cached result.
    return provideGetHistoryPlaylistsUseCase(loginRepositoryProvider.get(), channelRepositoryProvider.get(), historyPlaylistRepositoryProvider.get(), networkDetectorProvider.get(), playlistUtilProvider.get(), DoubleCheck.lazy(executorLazyProvider), DoubleCheck.lazy(loginUseCaseLazyProvider));
  }

  /**
   * Static entry point used by generated components; it only stores the providers and resolves
   * nothing yet.
   */
  public static HistoryPlaylistChildFragmentModule_ProvideGetHistoryPlaylistsUseCaseFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PlaylistUtil> playlistUtilProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    return new HistoryPlaylistChildFragmentModule_ProvideGetHistoryPlaylistsUseCaseFactory(loginRepositoryProvider, channelRepositoryProvider, historyPlaylistRepositoryProvider, networkDetectorProvider, playlistUtilProvider, executorLazyProvider, loginUseCaseLazyProvider);
  }

  public static GetHistoryPlaylistsUseCase provideGetHistoryPlaylistsUseCase(
      LoginRepository loginRepository, ChannelRepository channelRepository,
      HistoryPlaylistRepository playlistRepository, NetworkDetector networkDetector,
      PlaylistUtil playlistUtil, Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy) {
    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null.
    return Preconditions.checkNotNull(HistoryPlaylistChildFragmentModule.provideGetHistoryPlaylistsUseCase(loginRepository, channelRepository, playlistRepository, networkDetector, playlistUtil, executorLazy, loginUseCaseLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
