package unnamed;

/**
 * Mutable value holder with four fields, each checked by Eg1.p. equals and hashCode cover all four
 * fields, so changing one through a setter while the instance sits in a hash-based collection
 * leaves it under a stale hash.
 */
public final class StreamArtistAlbumInfo {
    @Gm2
    public static final Companion Companion = new Companion(null);

    @Gm2
    public String id;

    @Gm2
    public String name;

    @Gm2
    public String releaseDate;

    @Gm2
    public ArtistAvatarUrl coverInfo;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns a fresh instance on each call with blank strings and an empty cover, so a caller
         * can mutate it without affecting others.
         */
        @Gm2
        public final StreamArtistAlbumInfo empty() {
            return new StreamArtistAlbumInfo(
                    "",
                    "",
                    "",
                    ArtistAvatarUrl.Companion.empty());
        }

        /**
         * The marker argument is ignored. This just delegates to the no-argument constructor.
         */
        public Companion(Qb0 marker) {
            this();
        }
    }

    public StreamArtistAlbumInfo(@Gm2 String id, @Gm2 String name, @Gm2 String releaseDate, @Gm2 ArtistAvatarUrl coverInfo) {
        Eg1.p(id, "id");
        Eg1.p(name, "name");
        Eg1.p(releaseDate, "releaseDate");
        Eg1.p(coverInfo, "coverInfo");
        this.id = id;
        this.name = name;
        this.releaseDate = releaseDate;
        this.coverInfo = coverInfo;
    }

    /**
     * Each mask bit keeps the field from info instead of the passed value: 1 for id, 2 for name, 4
     * for releaseDate, 8 for coverInfo. For example, mask 6 takes name and releaseDate from info
     * and the passed id and coverInfo. marker is unused.
     */
    public static StreamArtistAlbumInfo copy$default(StreamArtistAlbumInfo info, String id, String name, String releaseDate, ArtistAvatarUrl coverInfo, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = info.id;
        }
        if ((mask & 2) != 0) {
            name = info.name;
        }
        String newName = name;
        if ((mask & 4) != 0) {
            releaseDate = info.releaseDate;
        }
        String newReleaseDate = releaseDate;
        if ((mask & 8) != 0) {
            coverInfo = info.coverInfo;
        }
        return info.copy(id, newName, newReleaseDate, coverInfo);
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
    public final String getReleaseDate() {
        return this.releaseDate;
    }

    @Gm2
    public final ArtistAvatarUrl getCoverInfo() {
        return this.coverInfo;
    }

    @Gm2
    public final StreamArtistAlbumInfo copy(@Gm2 String id, @Gm2 String name, @Gm2 String releaseDate, @Gm2 ArtistAvatarUrl coverInfo) {
        Eg1.p(id, "id");
        Eg1.p(name, "name");
        Eg1.p(releaseDate, "releaseDate");
        Eg1.p(coverInfo, "coverInfo");
        return new StreamArtistAlbumInfo(id, name, releaseDate, coverInfo);
    }

    /**
     * Compares id, name, releaseDate and coverInfo in that order and stops at the first mismatch.
     */
    @Override
    public boolean equals(@jp2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamArtistAlbumInfo)) {
            return false;
        }
        StreamArtistAlbumInfo other = (StreamArtistAlbumInfo) obj;
        if (!Eg1.g(this.id, other.id)) {
            return false;
        }
        if (!Eg1.g(this.name, other.name)) {
            return false;
        }
        if (Eg1.g(this.releaseDate, other.releaseDate)) {
            return Eg1.g(this.coverInfo, other.coverInfo);
        }
        return false;
    }

    @Gm2
    public final ArtistAvatarUrl getCoverInfoValue() {
        return this.coverInfo;
    }

    @Gm2
    public final String getIdValue() {
        return this.id;
    }

    @Override
    public int hashCode() {
        String idValue = this.id;
        String nameValue = this.name;
        // Same four fields as equals, combined with factor 31. Calling hashCode directly needs
        // every field to be non-null.
        return (((((idValue.hashCode() * 31) + nameValue.hashCode()) * 31) + this.releaseDate.hashCode()) * 31) + this.coverInfo.hashCode();
    }

    @Gm2
    public final String getNameValue() {
        return this.name;
    }

    @Gm2
    public final String getReleaseDateValue() {
        return this.releaseDate;
    }

    public final void setCoverInfo(@Gm2 ArtistAvatarUrl coverInfo) {
        Eg1.p(coverInfo, "<set-?>");
        this.coverInfo = coverInfo;
    }

    public final void setId(@Gm2 String id) {
        Eg1.p(id, "<set-?>");
        this.id = id;
    }

    public final void setName(@Gm2 String name) {
        Eg1.p(name, "<set-?>");
        this.name = name;
    }

    public final void setReleaseDate(@Gm2 String releaseDate) {
        Eg1.p(releaseDate, "<set-?>");
        this.releaseDate = releaseDate;
    }

    @Override
    @Gm2
    public String toString() {
        return "StreamArtistAlbumInfo(id=" + this.id + ", name=" + this.name + ", releaseDate=" + this.releaseDate + ", coverInfo=" + this.coverInfo + ")";
    }
}
