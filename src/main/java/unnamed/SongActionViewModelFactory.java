/*
 * Supplies SongActionViewModel instances to a Dagger graph. The constructor or create keeps five
 * Providers for the login, liked-tracks, media, downloading-song and favorite-song repositories.
 * get() draws one value from each and passes them to newInstance, which calls the view model
 * constructor. No provider is touched until get() runs, so dependencies are resolved at each
 * request rather than when the factory is built. The same parameter order runs through the
 * constructor, create and newInstance, and it must match the view model constructor since values
 * pass by position.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class SongActionViewModelFactory implements Factory<SongActionViewModel> {
    /**
     * These provider fields are public and final: the constructor sets them once and only get()
     * reads them.
     */
    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

    public SongActionViewModelFactory(Provider<LoginRepository> loginRepositoryProvider,
            Provider<LikedTracksRepository> likedTracksRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
            Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    }

    /**
     * Queries every provider again on each call, in parameter order, and newInstance uses new, so
     * each call returns a separate SongActionViewModel. Whether its repositories are shared
     * between calls depends on how each Provider was bound.
     */
    @Override
    public SongActionViewModel get() {
        return newInstance(loginRepositoryProvider.get(),
                likedTracksRepositoryProvider.get(),
                mediaRepositoryProvider.get(),
                downloadingSongRepositoryProvider.get(),
                favoriteSongRepositoryProvider.get());
    }

    /**
     * Same five providers in the same order as the constructor; it only builds the factory and
     * calls no provider.
     */
    public static SongActionViewModelFactory create(
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<LikedTracksRepository> likedTracksRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
            Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        return new SongActionViewModelFactory(loginRepositoryProvider, likedTracksRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
    }

    /**
     * Builds the view model directly from ready-made repositories, passing them in the order
     * received, for callers that hold the objects rather than Providers.
     */
    public static SongActionViewModel newInstance(LoginRepository loginRepository,
            LikedTracksRepository likedTracksRepository, MediaRepository mediaRepository,
            DownloadingSongRepository downloadingSongRepository,
            FavoriteSongRepository favoriteSongRepository) {
        return new SongActionViewModel(loginRepository, likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
    }
}
