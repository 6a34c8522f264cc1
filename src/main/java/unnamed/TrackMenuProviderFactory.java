/*
 * Dagger factory that builds TrackMenuProvider from four repositories: media, liked tracks,
 * downloading songs and favorite songs. It stores one Provider per repository. Each get() asks
 * every provider once and builds a new TrackMenuProvider; nothing is cached here, so any sharing
 * of repositories depends on what the providers return. create wraps providers in a factory, while
 * newInstance takes ready repositories and bypasses the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class TrackMenuProviderFactory implements Factory<TrackMenuProvider> {

    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;
    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

    /**
     * Providers are stored without null checks, so a null provider fails only when get() calls it.
     */
    public TrackMenuProviderFactory(
            final Provider<MediaRepository> mediaRepositoryProvider,
            final Provider<LikedTracksRepository> likedTracksRepositoryProvider,
            final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
            final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider
    ) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    }

    /**
     * Static entry point equal to calling the constructor, taking the providers in the same order.
     */
    public static TrackMenuProviderFactory create(
            final Provider<MediaRepository> mediaRepositoryProvider,
            final Provider<LikedTracksRepository> likedTracksRepositoryProvider,
            final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
            final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider
    ) {
        return new TrackMenuProviderFactory(
                mediaRepositoryProvider,
                likedTracksRepositoryProvider,
                downloadingSongRepositoryProvider,
                favoriteSongRepositoryProvider
        );
    }

    /**
     * Builds the object directly from concrete repositories, for callers that already hold them.
     * The argument order must match TrackMenuProvider's constructor.
     */
    public static TrackMenuProvider newInstance(
            final MediaRepository mediaRepository,
            final LikedTracksRepository likedTracksRepository,
            final DownloadingSongRepository downloadingSongRepository,
            final FavoriteSongRepository favoriteSongRepository
    ) {
        return new TrackMenuProvider(
                mediaRepository,
                likedTracksRepository,
                downloadingSongRepository,
                favoriteSongRepository
        );
    }

    @Override
    public TrackMenuProvider get() {
        // Calls the providers in field order: media, then liked, downloading and favorite. For
        // example, two get() calls produce two separate TrackMenuProvider objects and ask each
        // provider twice.
        return new TrackMenuProvider(
                this.mediaRepositoryProvider.get(),
                this.likedTracksRepositoryProvider.get(),
                this.downloadingSongRepositoryProvider.get(),
                this.favoriteSongRepositoryProvider.get()
        );
    }
}
