/*
 * Dagger factory that builds a StreamArtistSongsViewModel from three providers. get() resolves the
 * artist song repository and the login repository on each call, but passes the
 * UpdateLikeStreamSongUseCase provider itself, so the view model gets the use case only when it
 * asks that provider. Nothing is cached, so every get() builds a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;

public final class StreamArtistSongFactory2 implements Factory<StreamArtistSongsViewModel> {

    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;
    public final Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

    /**
     * Arguments come in the order repository, login, use case, which differs from the order the
     * fields are declared in, and create passes them in this same order.
     */
    public StreamArtistSongFactory2(
            Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider
    ) {
        this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
    }

    public static StreamArtistSongFactory2 create(
            Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider
    ) {
        return new StreamArtistSongFactory2(
                streamArtistSongRepositoryProvider,
                loginRepositoryProvider,
                updateLikeStreamSongUseCaseProvider
        );
    }

    /**
     * Takes the two repositories already resolved but the use case as a Provider, matching the
     * view model constructor.
     */
    public static StreamArtistSongsViewModel newInstance(
            StreamArtistSongRepository streamArtistSongRepository,
            LoginRepository loginRepository,
            Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider
    ) {
        return new StreamArtistSongsViewModel(
                streamArtistSongRepository,
                loginRepository,
                updateLikeStreamSongUseCaseProvider
        );
    }

    @Override
    public StreamArtistSongsViewModel get() {
        return newInstance(
                streamArtistSongRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                updateLikeStreamSongUseCaseProvider
        );
    }
}
