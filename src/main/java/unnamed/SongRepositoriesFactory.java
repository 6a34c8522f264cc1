/*
 * Dagger factory for MediaItemListUseCase that holds one provider per dependency: media, liked
 * tracks, downloading songs, favorite songs and login. get resolves all five providers in that
 * order and passes them to newInstance, which calls the constructor with the same argument order,
 * so every get builds a new use case.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class SongRepositoriesFactory implements Factory<MediaItemListUseCase> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until get is called.
   */
  public SongRepositoriesFactory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Same as the constructor, with parameters in the same order.
   */
  public static SongRepositoriesFactory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SongRepositoriesFactory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Builds the use case directly from resolved repositories, with no provider lookup.
   */
  public static MediaItemListUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository) {
    // Each call returns a new instance; nothing here keeps it.
    return new MediaItemListUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository);
  }

  /**
   * Providers are asked in field order on each call, so any reuse of repositories comes from the
   * providers, not from this factory.
   */
  @Override
  public MediaItemListUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), loginRepositoryProvider.get());
  }
}
