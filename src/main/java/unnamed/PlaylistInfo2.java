/*
 * Mutable holder for a playlist's title, id and type, with value-based equals and hashCode and a
 * copy method. Two defaulting paths are driven by a bit mask (1 title, 2 id, 4 type): the masked
 * constructor puts "na" into masked fields, and copyDefault fills masked fields from an existing
 * instance before calling copy. The main constructor, copy and the setters reject null through
 * RuntimeChecks.checkNotNullParameter, but the fields are public and can also be assigned
 * directly. The getX and getX2 getters return the same fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaylistInfo2 {

    /**
     * Gets the name of the playlist.
     *
     * @return The name of the playlist.
     */
    @NotNull
    public final String getPlaylistTitle2() {
        return playlistTitle;
    }

    public PlaylistInfo2(@NotNull String playlistTitle, @NotNull String playlistId, @NotNull String playlistType) {
        // All three checks run before any field is assigned.
        RuntimeChecks.checkNotNullParameter(playlistTitle, "playlistTitle");
        RuntimeChecks.checkNotNullParameter(playlistId, "playlistId");
        RuntimeChecks.checkNotNullParameter(playlistType, "playlistType");
        this.playlistTitle = playlistTitle;
        this.playlistId = playlistId;
        this.playlistType = playlistType;
    }

    @NotNull
    public String playlistTitle;

    /**
     * Gets the identity of the playlist.
     *
     * @return The identity of the playlist.
     */
    @NotNull
    public final String getPlaylistId2() {
        return playlistId;
    }

    @NotNull
    public String playlistId;

    @NotNull
    public String playlistType;

    /**
     * Gets the type of the playlist.
     *
     * @return The type of the playlist.
     */
    @NotNull
    public final String getPlaylistType2() {
        return playlistType;
    }

    public PlaylistInfo2() {
        // Mask 7 is binary 111, so all three bits are set and the delegated constructor stores
        // "na" in title, id and type; the null arguments are never stored.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    // Copies the given info, keeping its own value for every parameter whose bit is set in the mask.
    public static PlaylistInfo2 copyDefault(PlaylistInfo2 info, String playlistTitle, String playlistId, String playlistType, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) takes title and type from info and keeps the passed
        // playlistId, so copyDefault(info, null, "p9", null, 5, null) yields info's title and type
        // with id "p9". Unmasked arguments still go through copy's null checks.
        if ((mask & 1) != 0) {
            playlistTitle = info.playlistTitle;
        }

        if ((mask & 2) != 0) {
            playlistId = info.playlistId;
        }

        if ((mask & 4) != 0) {
            playlistType = info.playlistType;
        }

        return info.copy(playlistTitle, playlistId, playlistType);
    }

    @NotNull
    public final String getPlaylistTitle() {
        return this.playlistTitle;
    }

    @NotNull
    public final String getPlaylistId() {
        return this.playlistId;
    }

    @NotNull
    public final String getPlaylistType() {
        return this.playlistType;
    }

    @NotNull
    public final PlaylistInfo2 copy(@NotNull String playlistTitle, @NotNull String playlistId, @NotNull String playlistType) {
        RuntimeChecks.checkNotNullParameter(playlistTitle, "playlistTitle");
        RuntimeChecks.checkNotNullParameter(playlistId, "playlistId");
        RuntimeChecks.checkNotNullParameter(playlistType, "playlistType");
        return new PlaylistInfo2(playlistTitle, playlistId, playlistType);
    }

    @Override
    @NotNull
    public String toString() {
        return "AmplitudePlaylistIncludingThisSongInfo(playlistTitle=" + this.playlistTitle + ", playlistId=" + this.playlistId + ", playlistType=" + this.playlistType + ")";
    }

    @Override
    public int hashCode() {
        // Computes (title hash * 31 + id hash) * 31 + type hash in int arithmetic, which wraps on
        // overflow, over the same three fields that equals compares. Since the fields are public
        // and have setters, the hash changes whenever one of them is reassigned.
        return (this.playlistTitle.hashCode() * 31 + this.playlistId.hashCode()) * 31 + this.playlistType.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaylistInfo2)) {
            return false;
        } else {
            PlaylistInfo2 that = (PlaylistInfo2) other;
            if (!RuntimeChecks.areEqual(this.playlistTitle, that.playlistTitle)) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.playlistId, that.playlistId)) {
                return false;
            } else {
                return RuntimeChecks.areEqual(this.playlistType, that.playlistType);
            }
        }
    }

    // Uses "na" for every parameter whose bit is set in the mask.
    public PlaylistInfo2(String playlistTitle, String playlistId, String playlistType, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces that argument with "na" before the checked constructor runs, while
        // an unmasked null still fails there; for example mask 2 keeps the given title and type
        // and sets the id to "na".
        this((mask & 1) != 0 ? "na" : playlistTitle,
                (mask & 2) != 0 ? "na" : playlistId,
                (mask & 4) != 0 ? "na" : playlistType);
    }

    public final void setPlaylistId(@NotNull String value) {
        // Applies the same null check as the constructor before storing.
        RuntimeChecks.checkNotNullParameter(value, "<set-?>");
        this.playlistId = value;
    }

    public final void setPlaylistTitle(@NotNull String value) {
        RuntimeChecks.checkNotNullParameter(value, "<set-?>");
        this.playlistTitle = value;
    }

    public final void setPlaylistType(@NotNull String value) {
        RuntimeChecks.checkNotNullParameter(value, "<set-?>");
        this.playlistType = value;
    }
}
