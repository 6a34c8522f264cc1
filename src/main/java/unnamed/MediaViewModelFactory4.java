/*
 * Dagger factory for MediaViewModel: it holds one Provider per constructor dependency and, on each
 * get call, pulls a value from every provider and passes them in order to newInstance. create and
 * the constructor only store providers, so no dependency is resolved until get runs. newInstance
 * can also be called directly with ready values, bypassing the providers entirely.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class MediaViewModelFactory4 implements Factory<MediaViewModel> {
  /**
   * The provider fields follow the same order as MediaViewModel's constructor parameters, and get
   * relies on that order when it passes the values on.
   */
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<PlaylistDataSource> selectPlaylistRepositoryProvider;

  public final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  /**
   * Sixth dependency, declared as TrackEventLog, and passed last to the MediaViewModel
   * constructor.
   */
  public final Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

  public MediaViewModelFactory4(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistDataSource> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public MediaViewModel get() {
    // Every get call asks each provider again and builds a new MediaViewModel, so whether
    // repositories are shared between view models depends on how those providers are scoped.
    return newInstance(mediaRepositoryProvider.get(), selectPlaylistRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static MediaViewModelFactory4 create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistDataSource> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    // Static entry point equivalent to the constructor; it stores the six providers without
    // calling any of them.
    return new MediaViewModelFactory4(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static MediaViewModel newInstance(MediaRepository mediaRepository,
      PlaylistDataSource selectPlaylistRepository, MyLocalPlaylistRepository playlistRepository,
      LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository,
      TrackEventLog reDownloadedMyUtaInfoRepository) {
    // All six values are forwarded positionally, so this parameter order must match
    // MediaViewModel's constructor.
    return new MediaViewModel(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}
