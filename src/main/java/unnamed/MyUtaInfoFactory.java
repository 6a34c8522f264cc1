package unnamed;

public final class MyUtaInfoFactory implements TC0<ReDownloadedMyUtaInfoWorker> {
    public final Provider3<ReDownloadedMyUtaInfoRepository> repositoryProvider;

    public MyUtaInfoFactory(Provider3<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
        this.repositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    @Override
    public ReDownloadedMyUtaInfoWorker get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static MyUtaInfoFactory create(Provider3<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
        return new MyUtaInfoFactory(reDownloadedMyUtaInfoRepositoryProvider);
    }

    public static ReDownloadedMyUtaInfoWorker newInstance(ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        return new ReDownloadedMyUtaInfoWorker(reDownloadedMyUtaInfoRepository);
    }
}
