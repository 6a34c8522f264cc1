package unnamed;

/**
 * Builds a new GetSearchStreamAudiosUseCase on every get() call. No instance is cached here.
 */
public final class SearchStreamViewModelFactory implements Factory<GetSearchStreamAudiosUseCase> {
    public final Provider3<SearchResultStore> searchStreamRepositoryProvider;
    public final Provider3<SearchApiModels> searchStreamAudioRepositoryLazyProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider3<MediaRepository> mediaRepositoryProvider;
    public final Provider3<PlaylistDataSource> selectPlaylistRepositoryLazyProvider;
    public final Provider3<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider;

    public SearchStreamViewModelFactory(Provider3<SearchResultStore> searchStreamRepositoryProvider, Provider3<SearchApiModels> searchStreamAudioRepositoryLazyProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<MediaRepository> mediaRepositoryProvider, Provider3<PlaylistDataSource> selectPlaylistRepositoryLazyProvider, Provider3<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
        this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
        this.searchStreamAudioRepositoryLazyProvider = searchStreamAudioRepositoryLazyProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.selectPlaylistRepositoryLazyProvider = selectPlaylistRepositoryLazyProvider;
        this.getAllLikeStreamSongUseCaseProvider = getAllLikeStreamSongUseCaseProvider;
    }

    @Override
    public GetSearchStreamAudiosUseCase get() {
        // Three providers are resolved right away. Two are wrapped in SingleCheck lazies, so each
        // is resolved at most once per use case, and only on first use. The last provider is
        // handed over unresolved, so the use case can ask it for an instance whenever it needs
        // one.
        return newInstance(this.searchStreamRepositoryProvider.get(), SingleCheck.asLazy(this.searchStreamAudioRepositoryLazyProvider), this.loginRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.mediaRepositoryProvider.get(), SingleCheck.asLazy(this.selectPlaylistRepositoryLazyProvider), this.getAllLikeStreamSongUseCaseProvider);
    }

    /**
     * Static creation entry point. It only stores the providers and resolves none of them.
     */
    public static SearchStreamViewModelFactory create(Provider3<SearchResultStore> searchStreamRepositoryProvider, Provider3<SearchApiModels> searchStreamAudioRepositoryLazyProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider3<MediaRepository> mediaRepositoryProvider, Provider3<PlaylistDataSource> selectPlaylistRepositoryLazyProvider, Provider3<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
        return new SearchStreamViewModelFactory(searchStreamRepositoryProvider, searchStreamAudioRepositoryLazyProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, selectPlaylistRepositoryLazyProvider, getAllLikeStreamSongUseCaseProvider);
    }

    /**
     * Direct construction path that skips the providers. The argument order must match the
     * GetSearchStreamAudiosUseCase constructor, because several parameters share the Lazy3 and
     * Provider3 shapes.
     */
    public static GetSearchStreamAudiosUseCase newInstance(SearchResultStore searchStreamRepository, Lazy3<SearchApiModels> searchStreamAudioRepositoryLazy, LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository, Lazy3<PlaylistDataSource> selectPlaylistRepositoryLazy, Provider3<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
        return new GetSearchStreamAudiosUseCase(searchStreamRepository, searchStreamAudioRepositoryLazy, loginRepository, downloadingSongRepository, mediaRepository, selectPlaylistRepositoryLazy, getAllLikeStreamSongUseCaseProvider);
    }
}
