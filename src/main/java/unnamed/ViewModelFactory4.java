/*
 * Dagger factory for PlaylistAddViewModel. get resolves its four providers and calls the
 * constructor directly. create builds the factory from providers, and newInstance builds the view
 * model from values that are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory4 implements Factory<PlaylistAddViewModel> {

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<SyncApi> streamPlaylistRepositoryProvider;

  public final Provider<PlaylistQueue> historyPlaylistRepositoryProvider;

  public final Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider;

  public ViewModelFactory4(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SyncApi> streamPlaylistRepositoryProvider,
      Provider<PlaylistQueue> historyPlaylistRepositoryProvider,
      Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
  }

  /**
   * Each call builds a new view model, and the providers are resolved in constructor argument
   * order.
   */
  @Override
  public PlaylistAddViewModel get() {
    return new PlaylistAddViewModel(
        loginRepositoryProvider.get(),
        streamPlaylistRepositoryProvider.get(),
        historyPlaylistRepositoryProvider.get(),
        recentlyPlayInfoRepositoryProvider.get());
  }

  public static ViewModelFactory4 create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SyncApi> streamPlaylistRepositoryProvider,
      Provider<PlaylistQueue> historyPlaylistRepositoryProvider,
      Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider) {
    return new ViewModelFactory4(loginRepositoryProvider, streamPlaylistRepositoryProvider, historyPlaylistRepositoryProvider, recentlyPlayInfoRepositoryProvider);
  }

  /**
   * Same construction as get, but for callers that already hold all four dependencies instead of
   * providers.
   */
  public static PlaylistAddViewModel newInstance(LoginRepository loginRepository, SyncApi streamPlaylistRepository, PlaylistQueue historyPlaylistRepository, TrackCacheDao recentlyPlayInfoRepository) {
    return new PlaylistAddViewModel(loginRepository, streamPlaylistRepository, historyPlaylistRepository, recentlyPlayInfoRepository);
  }
}
