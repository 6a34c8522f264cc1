/*
 * Mutable value holder for an album entry, with an id, name, release date and cover. Every field
 * rejects null in the constructor, copy and each setter. The Companion supplies an all-empty
 * placeholder. copy$default fills unspecified copy arguments from an existing instance using a bit
 * mask. equals and hashCode both use all four fields, so the two stay consistent.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StreamArtistAlbumInfo {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public String id;

    @NotNull
    public String name;

    @NotNull
    public String releaseDate;

    @NotNull
    public ArtistAvatarUrl coverInfo;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds a placeholder whose three strings are empty and whose cover is ArtistAvatarUrl's
         * own empty value, so no field is null.
         */
        @NotNull
        public final StreamArtistAlbumInfo empty() {
            return new StreamArtistAlbumInfo(
                    "",
                    "",
                    "",
                    ArtistAvatarUrl.Companion.empty());
        }

        /**
         * The marker argument is ignored; this simply delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Fails immediately on any null argument, naming the parameter in the error, so a fully built
     * instance never holds null fields.
     */
    public StreamArtistAlbumInfo(@NotNull String id, @NotNull String name, @NotNull String releaseDate, @NotNull ArtistAvatarUrl coverInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
        Intrinsics.checkNotNullParameter(coverInfo, "coverInfo");
        this.id = id;
        this.name = name;
        this.releaseDate = releaseDate;
        this.coverInfo = coverInfo;
    }

    /**
     * A set mask bit means keep the existing value: 1 is id, 2 is name, 4 is releaseDate and 8 is
     * coverInfo. For example, mask 13 (1+4+8) keeps id, releaseDate and coverInfo, and takes only
     * the passed name. The marker argument is unused.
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

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getReleaseDate() {
        return this.releaseDate;
    }

    @NotNull
    public final ArtistAvatarUrl getCoverInfo() {
        return this.coverInfo;
    }

    @NotNull
    public final StreamArtistAlbumInfo copy(@NotNull String id, @NotNull String name, @NotNull String releaseDate, @NotNull ArtistAvatarUrl coverInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
        Intrinsics.checkNotNullParameter(coverInfo, "coverInfo");
        return new StreamArtistAlbumInfo(id, name, releaseDate, coverInfo);
    }

    /**
     * Compares id, name, releaseDate and then coverInfo, stopping at the first difference;
     * Intrinsics.areEqual is null-safe equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamArtistAlbumInfo)) {
            return false;
        }
        StreamArtistAlbumInfo other = (StreamArtistAlbumInfo) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (Intrinsics.areEqual(this.releaseDate, other.releaseDate)) {
            return Intrinsics.areEqual(this.coverInfo, other.coverInfo);
        }
        return false;
    }

    /**
     * Returns the same field as getCoverInfo; getIdValue, getNameValue and getReleaseDateValue
     * likewise duplicate their plain getters.
     */
    @NotNull
    public final ArtistAvatarUrl getCoverInfoValue() {
        return this.coverInfo;
    }

    @NotNull
    public final String getIdValue() {
        return this.id;
    }

    /**
     * Computes ((id*31 + name)*31 + releaseDate)*31 + coverInfo using each field's hash. Because
     * the setters change these fields, mutating an instance held in a hash-based collection makes
     * it unfindable.
     */
    @Override
    public int hashCode() {
        String idValue = this.id;
        String nameValue = this.name;
        return (((((idValue.hashCode() * 31) + nameValue.hashCode()) * 31) + this.releaseDate.hashCode()) * 31) + this.coverInfo.hashCode();
    }

    @NotNull
    public final String getNameValue() {
        return this.name;
    }

    @NotNull
    public final String getReleaseDateValue() {
        return this.releaseDate;
    }

    /**
     * "<set-?>" is the parameter name shown in the null-check error for every setter.
     */
    public final void setCoverInfo(@NotNull ArtistAvatarUrl coverInfo) {
        Intrinsics.checkNotNullParameter(coverInfo, "<set-?>");
        this.coverInfo = coverInfo;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setReleaseDate(@NotNull String releaseDate) {
        Intrinsics.checkNotNullParameter(releaseDate, "<set-?>");
        this.releaseDate = releaseDate;
    }

    /**
     * Prints all four fields in declaration order; the cover relies on ArtistAvatarUrl's own
     * toString.
     */
    @Override
    @NotNull
    public String toString() {
        return "StreamArtistAlbumInfo(id=" + this.id + ", name=" + this.name + ", releaseDate=" + this.releaseDate + ", coverInfo=" + this.coverInfo + ")";
    }
}
