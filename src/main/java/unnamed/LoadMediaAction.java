package unnamed;

public final class LoadMediaAction extends BaseUseCase {
    @NonNull
    public final MediaRepository mediaRepository;
    @Nullable4
    public Long pendingId;

    @Inject
    public LoadMediaAction(@NonNull MediaRepository mediaRepository) {
        Intrinsics.p(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void execute() {
        Long l = pendingId;
        if (l != null) {
            long longValue = l.longValue();
            TrackRecord track = mediaRepository.findTrack(longValue);
            if (track != null) {
                notifySuccess(track);
            } else {
                notifyError(null);
            }
        } else {
            notifyError(null);
        }
    }

    public final void setPendingId(long pendingId) {
        this.pendingId = pendingId;
    }
}
