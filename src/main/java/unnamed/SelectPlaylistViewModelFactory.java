/*
 * Dagger factory that builds a SelectPlaylistViewModel from six injected providers. get resolves
 * every provider at call time and passes the values to newInstance in constructor order. Each call
 * therefore yields a new view model built from whatever the providers return at that moment.
 * create and newInstance are the static entry points. create wraps the providers in a factory, and
 * newInstance builds the view model from dependencies that are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistViewModel;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class SelectPlaylistViewModelFactory implements Factory<SelectPlaylistViewModel> {
  /**
   * Supplies the PlaylistDataSource passed as the view model's first argument.
   */
  public final Provider<PlaylistDataSource> selectPlaylistRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  /**
   * Supplies the TrackEventLog passed as the view model's last argument.
   */
  public final Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

  /**
   * Only stores the providers; none is resolved until get is called.
   */
  public SelectPlaylistViewModelFactory(
      Provider<PlaylistDataSource> selectPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public SelectPlaylistViewModel get() {
    // Each provider is asked once per call, in field order, and the values are passed
    // positionally, so the argument order must match newInstance's parameters.
    return newInstance(selectPlaylistRepositoryProvider.get(), mediaRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Stores the providers in a new factory; nothing is resolved here.
   */
  public static SelectPlaylistViewModelFactory create(
      Provider<PlaylistDataSource> selectPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    return new SelectPlaylistViewModelFactory(selectPlaylistRepositoryProvider, mediaRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, with no providers involved.
   */
  public static SelectPlaylistViewModel newInstance(
      PlaylistDataSource selectPlaylistRepository, MediaRepository mediaRepository,
      MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository,
      TrackEventLog reDownloadedMyUtaInfoRepository) {
    return new SelectPlaylistViewModel(selectPlaylistRepository, mediaRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}
