/*
 * Dagger factory that builds a TrackActionsProvider from four repositories. get calls each
 * provider on every call and passes the results in the order media, liked tracks, downloading
 * songs, favorite songs. Whether those repositories are shared between calls depends on how the
 * providers are scoped. create wraps the four providers in a new factory, while newInstance skips
 * providers and builds directly from repositories the caller already holds.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaLibraryFactory implements Factory<TrackActionsProvider> {
    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;
    public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;

    /**
     * The argument order here matches create, newInstance and the TrackActionsProvider
     * constructor, not the field declaration order; because the four types differ, a swapped
     * argument fails to compile rather than miswiring.
     */
    public MediaLibraryFactory(Provider<MediaRepository> mediaRepositoryProvider, Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    }

    @Override
    public TrackActionsProvider get() {
        // Each call builds a new TrackActionsProvider and calls get on all four providers, left to
        // right in argument order.
        return new TrackActionsProvider(this.mediaRepositoryProvider.get(), this.likedTracksRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.favoriteSongRepositoryProvider.get());
    }

    public static MediaLibraryFactory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        return new MediaLibraryFactory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
    }

    /**
     * Builds without any Provider and makes no null checks of its own.
     */
    public static TrackActionsProvider newInstance(MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository, DownloadingSongRepository downloadingSongRepository, FavoriteSongRepository favoriteSongRepository) {
        return new TrackActionsProvider(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository);
    }
}
