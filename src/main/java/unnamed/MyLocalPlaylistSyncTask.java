package unnamed;

public final class MyLocalPlaylistSyncTask extends CheckLocalPlaylistOperationUseCase {

    @NotNull
    public final PlaylistRepository3 myLocalPlaylistRepository;

    @Inject
    public MyLocalPlaylistSyncTask(@NotNull PlaylistRepository3 myLocalPlaylistRepository, @NotNull LoginRepository loginRepository, @NotNull MediaRepository mediaRepository, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull TrackEventLog reDownloadedMyUtaInfoRepository) {
        super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, myLocalPlaylistRepository, downloadingSongRepository);
        Intrinsics.p(myLocalPlaylistRepository, "myLocalPlaylistRepository");
        Intrinsics.p(loginRepository, "loginRepository");
        Intrinsics.p(mediaRepository, "mediaRepository");
        Intrinsics.p(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.p(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
        this.myLocalPlaylistRepository = myLocalPlaylistRepository;
    }

    @Override
    public void execute() {
        notifySuccess(this.myLocalPlaylistRepository.queryPlaylists(SqlBuilder.where.equalsInt("playlist_type", 1).toString(), SqlBuilder.orderBy.descending("update_date").toString()));
    }
}
