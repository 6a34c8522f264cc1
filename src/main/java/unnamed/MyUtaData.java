/*
 * Immutable value holding a track's TrackInfo together with two non-null strings: a playlist type
 * and a view type. Equality, hash code and toString all use the three fields. copy builds a new
 * instance with every field replaced. copyWithDefaults lets a caller supply only some fields,
 * since each set mask bit keeps that field from the existing instance.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MyUtaData {
    @NotNull
    public final TrackInfo trackInfo;
    @NotNull
    public final String playlistType;
    @NotNull
    public final String viewType;

    /**
     * Each argument is null-checked up front, so a null fails here instead of later in equals or
     * hashCode.
     */
    public MyUtaData(@NotNull TrackInfo trackInfo, @NotNull String playlistType, @NotNull String viewType) {
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        Intrinsics.checkNotNullParameter(playlistType, "playlistType");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.trackInfo = trackInfo;
        this.playlistType = playlistType;
        this.viewType = viewType;
    }

    /**
     * Bit 0 keeps trackInfo, bit 1 keeps playlistType and bit 2 keeps viewType. For example, mask
     * 5 (binary 101) keeps trackInfo and viewType and takes playlistType from the argument. The
     * marker parameter is not read.
     */
    public static MyUtaData copyWithDefaults
            (MyUtaData data, TrackInfo trackInfo, String playlistType, String viewType, int mask, Object marker) {
        if ((mask & (1 << 0)) != 0) {
            trackInfo = data.trackInfo;
        }

        if ((mask & (1 << 1)) != 0) {
            playlistType = data.playlistType;
        }

        if ((mask & (1 << 2)) != 0) {
            viewType = data.viewType;
        }

        // copy null-checks again, so a clear bit paired with a null argument still throws.
        return data.copy(trackInfo, playlistType, viewType);
    }

    /**
     * This getter and the two below forward to the accessors further down, which return the fields
     * unchanged.
     */
    @NotNull
    public final TrackInfo getTrackInfo() {
        return getTrackInfoValue();
    }

    @NotNull
    public final String getPlaylistType() {
        return getPlaylistTypeName();
    }

    @NotNull
    public final String getViewType() {
        return getViewTypeName();
    }

    @NotNull
    public final MyUtaData copy
            (@NotNull TrackInfo trackInfo, @NotNull String playlistType, @NotNull String viewType) {
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        Intrinsics.checkNotNullParameter(playlistType, "playlistType");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        return new MyUtaData(trackInfo, playlistType, viewType);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MyUtaData)) {
            return false;
        } else {
            MyUtaData other = (MyUtaData)o;
            // Fields are compared in declaration order, stopping at the first mismatch.
            if (!Intrinsics.areEqual(this.trackInfo, other.trackInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.playlistType, other.playlistType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.viewType, other.viewType);
            }
        }
    }

    @NotNull
    public final String getPlaylistTypeName() {
        return this.playlistType;
    }

    @NotNull
    public final TrackInfo getTrackInfoValue() {
        return this.trackInfo;
    }

    @NotNull
    public final String getViewTypeName() {
        return this.viewType;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in order with multiplier 31. For example, hashes 1, 2 and 3
        // give (1*31 + 2)*31 + 3 = 1026.
        return (this.trackInfo.hashCode() * 31 + this.playlistType.hashCode()) * 31 + this.viewType.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        TrackInfo trackInfo = this.trackInfo;
        String playlistType = this.playlistType;
        String viewType = this.viewType;
        return "MyUtaData(trackInfo=" + trackInfo + ", playlistType=" + playlistType + ", viewType=" + viewType + ")";
    }
}
