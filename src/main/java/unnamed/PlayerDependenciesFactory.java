/*
 * Dagger factory that assembles a SongLikeCheckUseCase from six dependencies: media, liked-tracks,
 * downloading-song, favorite-song and login repositories, plus a podcast episode use case. create
 * and the constructor only store the providers. get resolves every provider and passes the results
 * to newInstance, which calls the use case constructor directly. Nothing is cached, so each get
 * returns a new SongLikeCheckUseCase and asks each provider again.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;

public final class PlayerDependenciesFactory
implements Factory<SongLikeCheckUseCase> {
    /**
     * The fields are declared alphabetically, but the constructor, create and newInstance all take
     * them in the order media, liked tracks, downloading, favorite, login, podcast.
     */
    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;
    public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

    public PlayerDependenciesFactory(Provider<MediaRepository> mediaRepositoryProvider, Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.podcastEpisodeUseCaseProvider = podcastEpisodeUseCaseProvider;
    }

    public static PlayerDependenciesFactory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
        return new PlayerDependenciesFactory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider, podcastEpisodeUseCaseProvider);
    }

    /**
     * Builds the use case from dependencies the caller already holds, without providers. The
     * argument order must match the SongLikeCheckUseCase constructor.
     */
    public static SongLikeCheckUseCase newInstance(MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository, DownloadingSongRepository downloadingSongRepository, FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository, PodcastEpisodeUseCase podcastEpisodeUseCase) {
        return new SongLikeCheckUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository, podcastEpisodeUseCase);
    }

    @Override
    public SongLikeCheckUseCase get() {
        // Providers are resolved left to right in constructor order, once each per call. If one
        // throws, construction stops before the use case exists.
        return PlayerDependenciesFactory.newInstance(this.mediaRepositoryProvider.get(), this.likedTracksRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.favoriteSongRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.podcastEpisodeUseCaseProvider.get());
    }
}
