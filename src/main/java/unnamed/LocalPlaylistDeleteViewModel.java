package unnamed;

public final class LocalPlaylistDeleteViewModel extends BaseUseCase {
    @NotNull
    public final PlaylistRepository3 localPlaylistRepository;
    @NotNull
    public final TrackCacheDao recentlyPlayInfoRepository;

    @Nullable4
    public String pendingPlaylistId;

    @Inject
    public LocalPlaylistDeleteViewModel (
            @NotNull PlaylistRepository3 localPlaylistRepository,
            @NotNull TrackCacheDao recentlyPlayInfoRepository
    ) {
        Intrinsics.checkNotNullParameter(localPlaylistRepository, "localPlaylistRepository");
        Intrinsics.checkNotNullParameter(recentlyPlayInfoRepository, "recentlyPlayInfoRepository");
        this.localPlaylistRepository = localPlaylistRepository;
        this.recentlyPlayInfoRepository = recentlyPlayInfoRepository;
    }

    @Nullable4
    public final String getPendingPlaylistId_() {
        return pendingPlaylistId;
    }

    public final void setPendingPlaylistId(@Nullable4 String pendingPlaylistId_) {
        pendingPlaylistId = pendingPlaylistId_;
    }

    @Override
    public void execute() {
        // The field is read once, so the deletion and the limit update use the same id even if it
        // is set again meanwhile.
        String pendingPlaylistId_ = pendingPlaylistId;
        // With no pending id, nothing runs and no success is reported. The id is not cleared
        // afterwards, so running again repeats the same deletion.
        if (pendingPlaylistId_ != null) {
            localPlaylistRepository.deletePlaylist(pendingPlaylistId_);
            recentlyPlayInfoRepository.updateLimit(pendingPlaylistId_, CacheKey.MyLocalPlaylist.getValue());
            notifySuccess();
        }
    }

}
