package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;

public final class LikedSongsViewModelFactory implements Factory<UpdateLikeStreamSongUseCase> {
    /**
     * The providers are stored as given and only queried in get(), so their values are resolved on
     * each request and not when this factory is built.
     */
    public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

    public LikedSongsViewModelFactory(Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    }

    public static LikedSongsViewModelFactory create(Provider<LikedTracksRepository> likedTracksRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        return new LikedSongsViewModelFactory(likedTracksRepositoryProvider, loginRepositoryProvider, favoriteSongRepositoryProvider);
    }

    public static UpdateLikeStreamSongUseCase newInstance(LikedTracksRepository likedTracksRepository, 
                                    LoginRepository loginRepository, 
                                    FavoriteSongRepository favoriteSongRepository) {
        return new UpdateLikeStreamSongUseCase(likedTracksRepository, loginRepository, favoriteSongRepository);
    }

    @Override
    public UpdateLikeStreamSongUseCase get() {
        return newInstance(   
                likedTracksRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                favoriteSongRepositoryProvider.get());
    }
}
