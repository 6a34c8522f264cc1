/*
 * A Dagger-style factory that builds a CheckLikeStreamSongUseCase from six repository providers.
 * create and the constructor only store the providers. Each get call pulls one instance from every
 * provider and hands them to newInstance, which calls the use-case constructor in a fixed order.
 * No use case or repository is cached here, so whether repositories are shared between use cases
 * depends on how the providers are scoped.
 */
package unnamed;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase;

public final class RepositoryFactory3 implements BindingFactory<CheckLikeStreamSongUseCase> {
    /**
     * Fields are declared in a different order from the constructor parameters; each is assigned
     * by name, so the order here has no effect.
     */
    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider;
    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

    public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;

    /**
     * The parameter order is media, liked tracks, downloading, favorite, login, dislike, the same
     * as in create and newInstance. Every generic type differs, so a swapped argument fails to
     * compile rather than miswiring.
     */
    public RepositoryFactory3(Provider<MediaRepository> mediaRepositoryProvider, Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.dislikeTracksRepositoryProvider = dislikeTracksRepositoryProvider;
    }

    public static RepositoryFactory3 create(Provider<MediaRepository> mediaRepositoryProvider, Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider) {
        return new RepositoryFactory3(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider, dislikeTracksRepositoryProvider);
    }

    /**
     * Builds the use case straight from resolved repositories, so callers that already hold
     * instances rather than providers can skip the factory.
     */
    public static CheckLikeStreamSongUseCase newInstance(MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository, DownloadingSongRepository downloadingSongRepository, FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository, DislikeTracksRepository dislikeTracksRepository) {
        return new CheckLikeStreamSongUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository, dislikeTracksRepository);

    }

    @Override
    public CheckLikeStreamSongUseCase get() {
        // Each call resolves all six providers again and builds a new use case. Java evaluates the
        // arguments left to right, so the providers are queried in parameter order.
        return newInstance(this.mediaRepositoryProvider.get(), this.likedTracksRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.favoriteSongRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.dislikeTracksRepositoryProvider.get());
    }
}
