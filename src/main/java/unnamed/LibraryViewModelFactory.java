package unnamed;

public final class LibraryViewModelFactory implements Factory<IsDownloadedChannelUseCase> {
    public final Provider3<LoginRepository> loginRepositoryProvider;

    public final Provider3<MediaRepository> mediaRepositoryProvider;

    public final Provider3<MediaSearchService> channelRepositoryProvider;

    public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public LibraryViewModelFactory(Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaRepository> mediaRepositoryProvider, Provider3<MediaSearchService> channelRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    }

    public static LibraryViewModelFactory create(Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaRepository> mediaRepositoryProvider, Provider3<MediaSearchService> channelRepositoryProvider, Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider) {
        return new LibraryViewModelFactory(loginRepositoryProvider, mediaRepositoryProvider, channelRepositoryProvider, downloadingSongRepositoryProvider);
    }

    public static IsDownloadedChannelUseCase createWithRepositories(LoginRepository loginRepository, MediaRepository mediaRepository, Lazy3<MediaSearchService> channelRepository, DownloadingSongRepository downloadingSongRepository) {
        return new IsDownloadedChannelUseCase(loginRepository, mediaRepository, channelRepository, downloadingSongRepository);
    }

    @Override
    public IsDownloadedChannelUseCase get() {
        return new IsDownloadedChannelUseCase(this.loginRepositoryProvider.get(), this.mediaRepositoryProvider.get(), DoubleCheck.lazy(this.channelRepositoryProvider), this.downloadingSongRepositoryProvider.get());
    }
}
