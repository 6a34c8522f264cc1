package unnamed;

/**
 * Builds ArtistSongListViewModel with the repository and login resolved at get() time.
 */
public final class StreamArtistSongFactory implements Factory<ArtistSongListViewModel> {
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<StreamArtistSongRepository> streamArtistSongRepositoryProvider;
    public final Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

    /**
     * The parameter order differs from the field order; create and this constructor share one
     * order.
     */
    public StreamArtistSongFactory(Provider3<StreamArtistSongRepository> streamArtistSongRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
        this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
    }

    public static StreamArtistSongFactory create(Provider3<StreamArtistSongRepository> streamArtistSongRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
        return new StreamArtistSongFactory(streamArtistSongRepositoryProvider, loginRepositoryProvider, updateLikeStreamSongUseCaseProvider);
    }

    public static ArtistSongListViewModel newInstance(StreamArtistSongRepository streamArtistSongRepository, LoginRepository loginRepository, Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
        return new ArtistSongListViewModel(streamArtistSongRepository, loginRepository, updateLikeStreamSongUseCaseProvider);
    }

    @Override
    public ArtistSongListViewModel get() {
        // The use-case provider is passed unresolved, so the view model decides when to obtain an
        // instance.
        return newInstance(this.streamArtistSongRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.updateLikeStreamSongUseCaseProvider);
    }
}
