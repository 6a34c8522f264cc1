package unnamed;

// provides instance
public final class ViewModelFactory7 implements TC0<ReDownloadedMyUtaViewModel> {

    public final ZQ2<MediaRepository> mediaRepositoryProvider;
    public final ZQ2<LoginRepository> loginRepositoryProvider;
    public final ZQ2<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

    public ViewModelFactory7(
        ZQ2<MediaRepository> mediaRepositoryProvider,
        ZQ2<LoginRepository> loginRepositoryProvider,
        ZQ2<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    public static ViewModelFactory7 create(
        ZQ2<MediaRepository> mediaRepositoryProvider,
        ZQ2<LoginRepository> loginRepositoryProvider,
        ZQ2<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
        return new ViewModelFactory7(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
    }

    /**
     * Static so callers already holding the three repositories can build the view model without
     * going through providers.
     */
    public static ReDownloadedMyUtaViewModel newInstance(
        MediaRepository mediaRepository, LoginRepository loginRepository , ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        return new ReDownloadedMyUtaViewModel(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
    }

    /**
     * Calls get() on every provider at each request, so each view model receives whatever the
     * providers return at that moment. Arguments go in constructor order: media, login,
     * re-downloaded info.
     */
    @Override
    public ReDownloadedMyUtaViewModel get() {
        return newInstance(
                this.mediaRepositoryProvider.get(),
                this.loginRepositoryProvider.get(),
                this.reDownloadedMyUtaInfoRepositoryProvider.get()
        );
    }
}
