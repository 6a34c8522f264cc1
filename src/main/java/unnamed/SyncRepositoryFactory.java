/*
 * Dagger factory for LocalPlaylistDetailViewDataUseCase built from six providers: local playlists,
 * a Range2 held as the play-mode provider, media, login, re-downloaded MyUta info and downloading
 * songs. get resolves every provider and passes the values to newInstance, which calls the
 * use-case constructor directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class SyncRepositoryFactory implements Factory<LocalPlaylistDetailViewDataUseCase> {
  /**
   * The six provider fields keep the order of the use-case constructor's parameters, and get and
   * newInstance rely on that order.
   */
  public final Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider;

  /**
   * Typed as Provider of Range2 despite its name; it fills the second constructor argument.
   */
  public final Provider<Range2> playModeRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  /**
   * Stores the providers without resolving them; nothing is fetched until get is called.
   */
  public SyncRepositoryFactory(
      Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.myLocalPlaylistRepositoryProvider = myLocalPlaylistRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  /**
   * Forwards to the constructor with no caching, so each call yields a separate factory around the
   * same providers.
   */
  public static SyncRepositoryFactory create(
      Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new SyncRepositoryFactory(
        myLocalPlaylistRepositoryProvider,
        playModeRepositoryProvider,
        mediaRepositoryProvider,
        loginRepositoryProvider,
        reDownloadedMyUtaInfoRepositoryProvider,
        downloadingSongRepositoryProvider);
  }

  /**
   * Builds the use case from repositories that are already resolved, bypassing the providers
   * entirely.
   */
  public static LocalPlaylistDetailViewDataUseCase newInstance(
      MyLocalPlaylistRepository myLocalPlaylistRepository, Range2 playModeRepository, MediaRepository mediaRepository, LoginRepository loginRepository, ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository, DownloadingSongRepository downloadingSongRepository) {
    return new LocalPlaylistDetailViewDataUseCase(myLocalPlaylistRepository, playModeRepository, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, downloadingSongRepository);
  }

  @Override
  public LocalPlaylistDetailViewDataUseCase get() {
    // Each call resolves all six providers in field order and constructs a new use case, so two
    // get calls never return the same instance.
    return newInstance(
        myLocalPlaylistRepositoryProvider.get(), playModeRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }
}
