/*
 * Builds GetLikedStreamSongsUseCase objects through Dagger's Factory interface from six repository
 * providers: liked tracks, login, MyUta id, favorite songs, media and downloading songs. The
 * providers are only stored at construction. Each get() resolves all six in that order and passes
 * them to newInstance, which constructs a new use case every time. create wraps the constructor,
 * and newInstance lets a caller build the use case from already-resolved repositories.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikedStreamSongsUseCase_Factory implements Factory<GetLikedStreamSongsUseCase> {
  /**
   * Each of the six provider fields must be non-null, since get() calls all of them without
   * checks.
   */
  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyUtaIdRepository> myUtaIdRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public GetLikedStreamSongsUseCase_Factory(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public GetLikedStreamSongsUseCase get() {
    // Each call queries all six providers anew, left to right. An exception from, say, the
    // MyUtaIdRepository provider stops resolution before the favorite-song, media and downloading
    // providers are reached, and no use case is built.
    return newInstance(likedTracksRepositoryProvider.get(), loginRepositoryProvider.get(), myUtaIdRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  /**
   * Takes the same six providers, in the same order as the constructor, and returns a new factory
   * on each call.
   */
  public static GetLikedStreamSongsUseCase_Factory create(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new GetLikedStreamSongsUseCase_Factory(likedTracksRepositoryProvider, loginRepositoryProvider, myUtaIdRepositoryProvider, favoriteSongRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider);
  }

  public static GetLikedStreamSongsUseCase newInstance(
      LikedTracksRepository likedTracksRepository, LoginRepository loginRepository,
      MyUtaIdRepository myUtaIdRepository, FavoriteSongRepository favoriteSongRepository,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository) {
    // The argument order here is liked tracks, login, MyUta id, favorite songs, media, downloading
    // songs. It differs from the order in LikeStreamSongUseCase_Factory even where the two share
    // repositories. Because each type is distinct, passing them in the wrong order fails to
    // compile rather than wiring the wrong repository.
    return new GetLikedStreamSongsUseCase(likedTracksRepository, loginRepository, myUtaIdRepository, favoriteSongRepository, mediaRepository, downloadingSongRepository);
  }
}
