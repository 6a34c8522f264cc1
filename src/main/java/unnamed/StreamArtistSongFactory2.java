package unnamed;

public final class StreamArtistSongFactory2 implements Factory<StreamArtistSongsViewModel> {

    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<StreamArtistSongRepository> streamArtistSongRepositoryProvider;
    public final Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

    public StreamArtistSongFactory2(
            Provider3<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
            Provider3<LoginRepository> loginRepositoryProvider,
            Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider
    ) {
        this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
    }

    public static StreamArtistSongFactory2 create(
            Provider3<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
            Provider3<LoginRepository> loginRepositoryProvider,
            Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider
    ) {
        return new StreamArtistSongFactory2(
                streamArtistSongRepositoryProvider,
                loginRepositoryProvider,
                updateLikeStreamSongUseCaseProvider
        );
    }

    public static StreamArtistSongsViewModel newInstance(
            StreamArtistSongRepository streamArtistSongRepository,
            LoginRepository loginRepository,
            Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider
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
