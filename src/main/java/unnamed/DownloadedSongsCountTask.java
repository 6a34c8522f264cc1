package unnamed;

public final class DownloadedSongsCountTask extends BaseUseCase {
    @Gm2
    public final Database2 downloadedSongsStore;

    @Hc1
    public DownloadedSongsCountTask(@Gm2 Database2 orderDownloadedSongsDataStore) {
        Eg1.p(orderDownloadedSongsDataStore, "orderDownloadedSongsDataStore");
        super();
        this.downloadedSongsStore = orderDownloadedSongsDataStore;
    }

    @Override
    public void execute() {
        notifySuccess(downloadedSongsStore.count());
    }
}
