package unnamed;

public final class PendingMediaViewModel extends BaseViewModel2 {
    @NotNull
    public final MediaRepository mediaRepository;
    @Nullable
    public AlbumInfo pendingItem;

    @Inject
    public PendingMediaViewModel(@NotNull MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void flush() {
        // Nothing is saved when no item is pending; the item is kept after saving, so each flush
        // saves it again.
        if (this.pendingItem != null) {
            this.mediaRepository.save(this.pendingItem);
        }
    }

    public final void setPendingItem(@Nullable AlbumInfo item) {
        this.pendingItem = item;
    }
}
