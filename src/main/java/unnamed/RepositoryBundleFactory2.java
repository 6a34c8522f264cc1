/*
 * Dagger factory that assembles a RepositoryBundle from five repository providers. create() or the
 * constructor captures the providers; each get() asks every provider for its instance and passes
 * the five, in a fixed order, to newInstance, which calls the RepositoryBundle constructor.
 * newInstance can also be called directly with ready-made repositories, skipping the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class RepositoryBundleFactory2 implements Factory<RepositoryBundle> {
  /**
   * The providers are kept unresolved, so nothing is requested from them until get() runs.
   */
  public final Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public RepositoryBundleFactory2(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  /**
   * Static counterpart to the constructor, with the same parameter order.
   */
  public static RepositoryBundleFactory2 create(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new RepositoryBundleFactory2(localPlaylistRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider, downloadingSongRepositoryProvider);
  }

  public static RepositoryBundle newInstance(MyLocalPlaylistRepository localPlaylistRepository,
      MediaRepository mediaRepository, LoginRepository loginRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository,
      DownloadingSongRepository downloadingSongRepository) {
    // The order must match the RepositoryBundle constructor; since all five types differ, a
    // mismatch fails to compile.
    return new RepositoryBundle(localPlaylistRepository, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, downloadingSongRepository);
  }

  @Override
  public RepositoryBundle get() {
    // Every call builds a new RepositoryBundle; whether the repositories inside are shared depends
    // on how each provider is scoped.
    return newInstance(localPlaylistRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }
}
