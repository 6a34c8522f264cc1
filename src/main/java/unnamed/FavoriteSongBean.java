package unnamed;

/**
 * JSON keys come from the Lk3 names, for example is_myuta for isMyUta. equals, hashCode and
 * toString all cover the same eleven fields, so a new field must be added to all three.
 */
public final class FavoriteSongBean {
    @Lk3("album")
    @Gm2
    private Album album;
    @Lk3("artist")
    @Gm2
    private Artist artist;
    @Lk3("content_id")
    @Gm2
    private String contentId;
    @Lk3("duration")
    private int duration;
    @Lk3("id")
    @Gm2
    private String id;
    @Lk3("isrc")
    @Gm2
    private String isrc;
    @Lk3("is_like")
    private boolean isLike;
    @Lk3("is_myuta")
    private boolean isMyUta;
    @Lk3("is_spp_on_demand")
    private boolean isSppOnDemand;
    @Lk3("name")
    @Gm2
    private String name;
    @Lk3("preview_url")
    @Gm2
    private String previewUrl;

    /**
     * Parameter order differs from the order the fields are declared in. Positional callers must
     * follow this list, where isMyUta comes before isLike.
     */
    public FavoriteSongBean(@Gm2 String id, @Gm2 String name, @Gm2 String isrc, int duration, @Gm2 String previewUrl, @Gm2 String contentId, boolean isMyUta, boolean isLike, boolean isSppOnDemand, @Gm2 Album album, @Gm2 Artist artist) {
        Eg1.p(id, "id");
        Eg1.p(name, "name");
        Eg1.p(isrc, "isrc");
        Eg1.p(previewUrl, "previewUrl");
        Eg1.p(contentId, "contentId");
        Eg1.p(album, "album");
        Eg1.p(artist, "artist");
        this.id = id;
        this.name = name;
        this.isrc = isrc;
        this.duration = duration;
        this.previewUrl = previewUrl;
        this.contentId = contentId;
        this.isMyUta = isMyUta;
        this.isLike = isLike;
        this.isSppOnDemand = isSppOnDemand;
        this.album = album;
        this.artist = artist;
    }

    // Bit 3 of mask defaults duration to 0.
    public FavoriteSongBean(String id, String name, String isrc, int duration, String previewUrl, String contentId, boolean isMyUta, boolean isLike, boolean isSppOnDemand, Album album, Artist artist, int mask, Qb0 marker) {
        // Only bit value 8 is read here, and any other set bit has no effect. The reference
        // arguments are still passed on to the main constructor unchanged.
        this(id, name, isrc, (mask & 8) != 0 ? 0 : duration, previewUrl, contentId, isMyUta, isLike, isSppOnDemand, album, artist);
    }

    // Each set bit of mask makes the matching argument fall back to this instance's value.
    public static FavoriteSongBean copyDefaults$default(FavoriteSongBean song, String id, String name, String isrc, int duration, String previewUrl, String contentId, boolean isMyUta, boolean isLike, boolean isSppOnDemand, Album album, Artist artist, int mask, Object unused) {
        // Bit values: 1 id, 2 name, 4 isrc, 8 duration, 16 previewUrl, 32 contentId, 64 isMyUta,
        // 128 isLike, 256 isSppOnDemand, 512 album, 1024 artist. Mask 2047 returns a copy equal to
        // song. Unlike the masked constructor, bit 8 here keeps song's duration rather than 0.
        return song.copy((mask & 1) != 0 ? song.id : id, (mask & 2) != 0 ? song.name : name, (mask & 4) != 0 ? song.isrc : isrc, (mask & 8) != 0 ? song.duration : duration, (mask & 16) != 0 ? song.previewUrl : previewUrl, (mask & 32) != 0 ? song.contentId : contentId, (mask & 64) != 0 ? song.isMyUta() : isMyUta, (mask & 128) != 0 ? song.isLike() : isLike, (mask & 256) != 0 ? song.isSppOnDemand() : isSppOnDemand, (mask & 512) != 0 ? song.album : album, (mask & 1024) != 0 ? song.artist : artist);
    }

    @Gm2
    public final FavoriteSongBean copy(@Gm2 String id, @Gm2 String name, @Gm2 String isrc, int duration, @Gm2 String previewUrl, @Gm2 String contentId, boolean isMyUta, boolean isLike, boolean isSppOnDemand, @Gm2 Album album, @Gm2 Artist artist) {
        Eg1.p(id, "id");
        Eg1.p(name, "name");
        Eg1.p(isrc, "isrc");
        Eg1.p(previewUrl, "previewUrl");
        Eg1.p(contentId, "contentId");
        Eg1.p(album, "album");
        Eg1.p(artist, "artist");
        return new FavoriteSongBean(id, name, isrc, duration, previewUrl, contentId, isMyUta, isLike, isSppOnDemand, album, artist);
    }

    /**
     * The *Value and *Info accessors return the same fields as the plain getters further down.
     */
    @Gm2
    public final String getIdValue() {
        return this.id;
    }

    @Gm2
    public final String getNameValue() {
        return this.name;
    }

    @Gm2
    public final String getIsrcValue() {
        return this.isrc;
    }

    public final int getDurationValue() {
        return this.duration;
    }

    @Gm2
    public final String getPreviewUrlValue() {
        return this.previewUrl;
    }

    @Gm2
    public final String getContentIdValue() {
        return this.contentId;
    }

    public final boolean isMyUtaValue() {
        return this.isMyUta;
    }

    public final boolean isLikeValue() {
        return this.isLike;
    }

    public final boolean isSppOnDemandValue() {
        return this.isSppOnDemand;
    }

    @Gm2
    public final Album getAlbumInfo() {
        return this.album;
    }

    @Gm2
    public final Artist getArtistInfo() {
        return this.artist;
    }

    @Override
    @Gm2
    public String toString() {
        return "FavoriteSongBean(id=" + this.id + ", name=" + this.name + ", isrc=" + this.isrc + ", duration=" + this.duration + ", previewUrl=" + this.previewUrl + ", contentId=" + this.contentId + ", isMyUta=" + this.isMyUta + ", isLike=" + this.isLike + ", isSppOnDemand=" + this.isSppOnDemand + ", album=" + this.album + ", artist=" + this.artist + ")";
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over the fields in the same order equals checks them.
        // Integer.hashCode(duration) is duration itself, and each boolean contributes 1231 for
        // true or 1237 for false.
        return (((((((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.isrc.hashCode()) * 31) + Integer.hashCode(this.duration)) * 31) + this.previewUrl.hashCode()) * 31) + this.contentId.hashCode()) * 31) + Boolean.hashCode(isMyUta())) * 31) + Boolean.hashCode(isLike())) * 31) + Boolean.hashCode(isSppOnDemand())) * 31) + this.album.hashCode()) * 31) + this.artist.hashCode();
    }

    @Override
    public boolean equals(@jp2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteSongBean)) {
            return false;
        }
        FavoriteSongBean other = (FavoriteSongBean) obj;
        // Compares fields in constructor order, and the first mismatch returns false.
        if (!Eg1.g(this.id, other.id)) {
            return false;
        }
        if (!Eg1.g(this.name, other.name)) {
            return false;
        }
        if (!Eg1.g(this.isrc, other.isrc)) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        if (!Eg1.g(this.previewUrl, other.previewUrl)) {
            return false;
        }
        if (!Eg1.g(this.contentId, other.contentId)) {
            return false;
        }
        if (isMyUta() != other.isMyUta()) {
            return false;
        }
        if (isLike() != other.isLike()) {
            return false;
        }
        if (isSppOnDemand() != other.isSppOnDemand()) {
            return false;
        }
        if (!Eg1.g(this.album, other.album)) {
            return false;
        }
        if (!Eg1.g(this.artist, other.artist)) {
            return false;
        }
        return true;
    }

    @Gm2
    public final String getId() {
        return this.id;
    }

    @Gm2
    public final String getName() {
        return this.name;
    }

    @Gm2
    public final String getIsrc() {
        return this.isrc;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Gm2
    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    @Gm2
    public final String getContentId() {
        return this.contentId;
    }

    public final boolean isMyUta() {
        return this.isMyUta;
    }

    public final boolean isLike() {
        return this.isLike;
    }

    public final boolean isSppOnDemand() {
        return this.isSppOnDemand;
    }

    @Gm2
    public final Album getAlbum() {
        return this.album;
    }

    @Gm2
    public final Artist getArtist() {
        return this.artist;
    }

    public final void setId(@Gm2 String id) {
        Eg1.p(id, "<set-?>");
        this.id = id;
    }

    public final void setName(@Gm2 String name) {
        Eg1.p(name, "<set-?>");
        this.name = name;
    }

    public final void setIsrc(@Gm2 String isrc) {
        Eg1.p(isrc, "<set-?>");
        this.isrc = isrc;
    }

    /**
     * Any int is accepted, including zero and negative values.
     */
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setPreviewUrl(@Gm2 String previewUrl) {
        Eg1.p(previewUrl, "<set-?>");
        this.previewUrl = previewUrl;
    }

    public final void setContentId(@Gm2 String contentId) {
        Eg1.p(contentId, "<set-?>");
        this.contentId = contentId;
    }

    public final void setMyUta(boolean isMyUta) {
        this.isMyUta = isMyUta;
    }

    public final void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public final void setSppOnDemand(boolean isSppOnDemand) {
        this.isSppOnDemand = isSppOnDemand;
    }

    public final void setAlbum(@Gm2 Album album) {
        Eg1.p(album, "<set-?>");
        this.album = album;
    }

    public final void setArtist(@Gm2 Artist artist) {
        Eg1.p(artist, "<set-?>");
        this.artist = artist;
    }
}
