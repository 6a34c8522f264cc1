package unnamed;

public final class CoverArt {

    @NonNull3
    public final String albumCoverUrl;

    public CoverArt(@NonNull3 String albumCoverUrl) {

        Eg1.p(albumCoverUrl, "albumCoverUrl");
        this.albumCoverUrl = albumCoverUrl;
    }

    @NonNull3
    public final String getAlbumCoverUrl() {
        return this.albumCoverUrl;
    }
}
