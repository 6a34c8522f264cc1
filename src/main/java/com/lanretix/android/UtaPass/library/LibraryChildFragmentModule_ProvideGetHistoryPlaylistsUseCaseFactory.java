/*
 * Dagger factory that supplies GetHistoryPlaylistsUseCase by delegating to
 * LibraryChildFragmentModule.provideGetHistoryPlaylistsUseCase. get() resolves five providers
 * eagerly but wraps the executor and login use case providers in DoubleCheck lazies, so those two
 * are obtained only when first asked for and then reused. The static provide method rejects a null
 * result from the module.
 */
package com.lanretix.android.UtaPass.library;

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

public final class LibraryChildFragmentModule_ProvideGetHistoryPlaylistsUseCaseFactory
    implements Factory<GetHistoryPlaylistsUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<PlaylistUtil> playlistUtilProvider;

  /**
   * These two providers are never resolved here; they reach the module only as Lazy wrappers,
   * which defer building the executor and the login use case until the use case needs them.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  public LibraryChildFragmentModule_ProvideGetHistoryPlaylistsUseCaseFactory(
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

  /**
   * Each get() calls the module again and builds new DoubleCheck wrappers, so separate use case
   * instances don't share one lazy executor or login use case.
   */
  @Override
  public GetHistoryPlaylistsUseCase get() {
    return provideGetHistoryPlaylistsUseCase(
        loginRepositoryProvider.get(),
        channelRepositoryProvider.get(),
        historyPlaylistRepositoryProvider.get(),
        networkDetectorProvider.get(),
        playlistUtilProvider.get(),
        DoubleCheck.lazy(executorLazyProvider),
        DoubleCheck.lazy(loginUseCaseLazyProvider));
  }

  /**
   * Stores the providers without calling any of them, so no dependency is built until get() runs.
   */
  public static LibraryChildFragmentModule_ProvideGetHistoryPlaylistsUseCaseFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PlaylistUtil> playlistUtilProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    return new LibraryChildFragmentModule_ProvideGetHistoryPlaylistsUseCaseFactory(
        loginRepositoryProvider,
        channelRepositoryProvider,
        historyPlaylistRepositoryProvider,
        networkDetectorProvider,
        playlistUtilProvider,
        executorLazyProvider,
        loginUseCaseLazyProvider);
  }

  public static GetHistoryPlaylistsUseCase provideGetHistoryPlaylistsUseCase(
      LoginRepository loginRepository,
      ChannelRepository channelRepository,
      HistoryPlaylistRepository historyPlaylistRepository,
      NetworkDetector networkDetector,
      PlaylistUtil playlistUtil,
      Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // otherwise the value is returned unchanged.
    return Preconditions.checkNotNull(
        LibraryChildFragmentModule.provideGetHistoryPlaylistsUseCase(
            loginRepository,
            channelRepository,
            historyPlaylistRepository,
            networkDetector,
            playlistUtil,
            executorLazy,
            loginUseCaseLazy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
