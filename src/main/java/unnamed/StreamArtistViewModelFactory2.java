/*
 * Dagger factory for StreamArtistViewModel that holds one provider per dependency: the artist
 * playlist and song repositories, login, downloading songs and media. get pulls a value from each
 * provider and builds a new view model, while newInstance builds one from instances the caller
 * already has. create is the static entry point that wraps the five providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class StreamArtistViewModelFactory2 implements Factory<StreamArtistViewModel> {
  /**
   * Providers are read only inside get, not in the constructor, so dependencies are resolved each
   * time a view model is built.
   */
  public final Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider;

  public final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Stores the providers unchanged, in the same order the view model constructor takes its
   * dependencies.
   */
  public StreamArtistViewModelFactory2(
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.streamArtistPlaylistRepositoryProvider = streamArtistPlaylistRepositoryProvider;
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static StreamArtistViewModelFactory2 create(
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new StreamArtistViewModelFactory2(streamArtistPlaylistRepositoryProvider, streamArtistSongRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider);
  }

  public static StreamArtistViewModel newInstance(
      StreamArtistPlaylistRepository streamArtistPlaylistRepository,
      StreamArtistSongRepository streamArtistSongRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository) {
    // Passes the five instances straight through in the view model's constructor order, without
    // touching any provider.
    return new StreamArtistViewModel(streamArtistPlaylistRepository, streamArtistSongRepository, loginRepository, downloadingSongRepository, mediaRepository);
  }

  @Override
  public StreamArtistViewModel get() {
    // Each call builds a fresh view model and asks every provider again, so whether repositories
    // are shared across view models depends on how those providers are scoped.
    return new StreamArtistViewModel(streamArtistPlaylistRepositoryProvider.get(), streamArtistSongRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get());
  }
}
