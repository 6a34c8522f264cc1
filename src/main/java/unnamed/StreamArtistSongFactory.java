/*
 * Dagger factory for ArtistSongListViewModel. Each get call resolves the stream artist song
 * repository and the login repository from their providers. It hands over the
 * UpdateLikeStreamSongUseCase provider itself, so the view model decides when and how often to
 * obtain that use case. create wraps the three providers, and newInstance builds the view model
 * from dependencies the caller supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;

public final class StreamArtistSongFactory implements Factory<ArtistSongListViewModel> {
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;
    /**
     * Kept as a Provider and never resolved in this class.
     */
    public final Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

    public StreamArtistSongFactory(Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
        this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
    }

    public static StreamArtistSongFactory create(Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
        return new StreamArtistSongFactory(streamArtistSongRepositoryProvider, loginRepositoryProvider, updateLikeStreamSongUseCaseProvider);
    }

    /**
     * The first two arguments arrive resolved; the third stays a Provider.
     */
    public static ArtistSongListViewModel newInstance(StreamArtistSongRepository streamArtistSongRepository, LoginRepository loginRepository, Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
        return new ArtistSongListViewModel(streamArtistSongRepository, loginRepository, updateLikeStreamSongUseCaseProvider);
    }

    @Override
    public ArtistSongListViewModel get() {
        // Each call resolves two dependencies and builds a new view model.
        return newInstance(this.streamArtistSongRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.updateLikeStreamSongUseCaseProvider);
    }
}
