/*
 * Dagger factory for TrackMenuViewModel2 that holds one provider per dependency: media, liked
 * tracks, downloading songs, favorite songs and login. get resolves all five providers and hands
 * the results to newInstance, which calls the constructor with the same argument order. create is
 * the static way to build the factory. No instance is cached, so each get builds a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class FavoriteTracksViewModelFactory implements Factory<TrackMenuViewModel2> {
    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;
    public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;

    /**
     * The providers are only stored here; none of them is resolved until get is called.
     */
    public FavoriteTracksViewModelFactory(Provider<MediaRepository> mediaRepositoryProvider, Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public TrackMenuViewModel2 get() {
        // Providers are resolved left to right, media first and login last, each time get runs.
        return newInstance(this.mediaRepositoryProvider.get(), this.likedTracksRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.favoriteSongRepositoryProvider.get(), this.loginRepositoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same five providers.
     */
    public static FavoriteTracksViewModelFactory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new FavoriteTracksViewModelFactory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Builds the view model from ready instances, bypassing the providers, for callers that
     * already hold all five repositories.
     */
    public static TrackMenuViewModel2 newInstance(MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository, DownloadingSongRepository downloadingSongRepository, FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository) {
        return new TrackMenuViewModel2(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository);
    }
}
