package unnamed;

/**
 * Each get() resolves all three providers again and builds a new use case. Nothing here is cached.
 */
public final class PresenterFactory2 implements Factory<GetAllLocalAlbumsUiDataUseCase> {
    public final Provider3<MediaRepository> mediaRepositoryProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

    public PresenterFactory2(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        super();
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    @Override
    public GetAllLocalAlbumsUiDataUseCase get() {
        // Argument order must match the GetAllLocalAlbumsUiDataUseCase constructor. The third
        // provider yields a TrackEventLog.
        return PresenterFactory2.newInstance(this.mediaRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.reDownloadedMyUtaInfoRepositoryProvider.get());
    }

    public static PresenterFactory2 create(Provider3<MediaRepository> mediaRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
        return new PresenterFactory2(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
    }

    public static GetAllLocalAlbumsUiDataUseCase newInstance(MediaRepository mediaRepository, LoginRepository loginRepository, TrackEventLog reDownloadedMyUtaInfoRepository) {
        return new GetAllLocalAlbumsUiDataUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
    }
}
