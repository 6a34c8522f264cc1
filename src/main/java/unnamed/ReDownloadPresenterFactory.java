package unnamed;

public final class ReDownloadPresenterFactory implements TC0<ReDownloadPresenter> {
    public final Provider3<MediaRepository> mediaRepositoryProvider;
    public final Provider3<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public ReDownloadPresenterFactory(Provider3<MediaRepository> mediaRepositoryProvider,
                                      Provider3<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider,
                                      Provider3<LoginRepository> loginRepositoryProvider,
                                      Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.reDownloadMyUtaRepositoryProvider = reDownloadMyUtaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    }

    @Override
    public ReDownloadPresenter get() {
        return newInstance(this.mediaRepositoryProvider.get(), this.reDownloadMyUtaRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get());
    }

    public static ReDownloadPresenterFactory create(Provider3<MediaRepository> mediaRepositoryProvider,
                                                    Provider3<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider,
                                                    Provider3<LoginRepository> loginRepositoryProvider,
                                                    Provider3<DownloadingSongRepository> downloadingSongRepositoryProvider) {
        return new ReDownloadPresenterFactory(mediaRepositoryProvider, reDownloadMyUtaRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider);
    }

    public static ReDownloadPresenter newInstance(MediaRepository mediaRepository,
                                                  ReDownloadedMyUtaInfoRepository reDownloadMyUtaRepository,
                                                  LoginRepository loginRepository,
                                                  DownloadingSongRepository downloadingSongRepository) {
        return new ReDownloadPresenter(mediaRepository, reDownloadMyUtaRepository, loginRepository, downloadingSongRepository);
    }
}
