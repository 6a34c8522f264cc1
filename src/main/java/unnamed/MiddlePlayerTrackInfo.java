/*
 * Immutable value holding one track to play, its position in the playlist, and an optional start
 * position, play-when-ready flag and cipher. It follows the Kotlin data class pattern: getters and
 * component1 to component5 expose the fields, copy and copy$default build modified copies, and
 * equals, hashCode and toString each use all five fields. Only trackInfo is checked for null; the
 * other reference fields may be null.
 */
package unnamed;

import javax.crypto.Cipher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public final class MiddlePlayerTrackInfo {
    @NonNull
    public final TrackInfo trackInfo;
    public final int indexInPlaylist;
    @Nullable
    public final Long startPosition;
    @Nullable
    public final Boolean playWhenReady;
    @Nullable
    public final Cipher cipher;

    public MiddlePlayerTrackInfo(@NonNull final TrackInfo trackInfo, final int indexInPlaylist, @Nullable final Long startPosition, @Nullable final Boolean playWhenReady, @Nullable final Cipher cipher) {

        // Rejects a null trackInfo with an exception naming the parameter, before any field is
        // set.
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        this.trackInfo = trackInfo;
        this.indexInPlaylist = indexInPlaylist;
        // Nullable values are stored as given; null is kept, not replaced by a default.
        this.startPosition = startPosition;
        this.playWhenReady = playWhenReady;
        this.cipher = cipher;
    }

    @NonNull
    public final TrackInfo getTrackInfo() {
        return this.trackInfo;
    }

    public final int getIndexInPlaylist() {
        return this.indexInPlaylist;
    }

    @Nullable
    public final Long getStartPosition() {
        return this.startPosition;
    }

    @Nullable
    public final Boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    @Nullable
    public final Cipher getCipher() {
        return this.cipher;
    }

    @NonNull
    public final MiddlePlayerTrackInfo copy(@NonNull final TrackInfo trackInfo, final int indexInPlaylist, @Nullable final Long startPosition, @Nullable final Boolean playWhenReady, @Nullable final Cipher cipher) {

        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        return new MiddlePlayerTrackInfo(trackInfo, indexInPlaylist, startPosition, playWhenReady, cipher);
    }

    // Copies this instance, taking the current value for each parameter whose bit is set in mask.
    public static MiddlePlayerTrackInfo copy$default(final MiddlePlayerTrackInfo info, final TrackInfo trackInfo, final int indexInPlaylist, final Long startPosition, final Boolean playWhenReady, final Cipher cipher, final int mask, final Object marker) {
        // E.g. mask 0x1D sets every bit except 0x2, so the copy keeps this instance's values
        // except indexInPlaylist, which comes from the argument; marker is never read.
        TrackInfo newTrackInfo = trackInfo;
        if ((mask & 0x1) != 0x0) {
            newTrackInfo = info.trackInfo;
        }

        int newIndexInPlaylist = indexInPlaylist;
        if ((mask & 0x2) != 0x0) {
            newIndexInPlaylist = info.indexInPlaylist;
        }

        Long newStartPosition = startPosition;
        if ((mask & 0x4) != 0x0) {
            newStartPosition = info.startPosition;
        }

        Boolean newPlayWhenReady = playWhenReady;
        if ((mask & 0x8) != 0x0) {
            newPlayWhenReady = info.playWhenReady;
        }

        Cipher newCipher = cipher;
        if ((mask & 0x10) != 0x0) {
            newCipher = info.cipher;
        }

        // Goes through copy, so the trackInfo null check runs on the merged value.
        return info.copy(newTrackInfo, newIndexInPlaylist, newStartPosition, newPlayWhenReady, newCipher);
    }

    @NonNull
    public java.lang.String toString() {

        // Prints every field, null ones as "null", and the cipher through its own toString.
        return "MiddlePlayerTrackInfo(trackInfo=" + this.trackInfo + ", indexInPlaylist=" + this.indexInPlaylist + ", startPosition=" + this.startPosition + ", playWhenReady=" + this.playWhenReady + ", cipher=" + this.cipher + ")";
    }

    public int hashCode() {
        // E.g. trackInfo hash h, index 2 and the three nullable fields null gives (31h + 2) *
        // 29791, each null contributing 0; int overflow simply wraps.
        int result = this.trackInfo.hashCode();
        result = result * 31 + this.indexInPlaylist;
        final Long startPosition = this.startPosition;
        result = (result * 31 + ((startPosition == null) ? 0 : startPosition.hashCode()));
        final Boolean playWhenReady = this.playWhenReady;
        result = (result * 31 + ((playWhenReady == null) ? 0 : playWhenReady.hashCode()));
        final Cipher cipher = this.cipher;
        return result * 31 + ((cipher != null) ? cipher.hashCode() : 0);
    }

    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiddlePlayerTrackInfo)) {
            return false;
        }
        final MiddlePlayerTrackInfo info = (MiddlePlayerTrackInfo)other;
        // Each comparison is null-safe through Intrinsics.areEqual, so two instances with null
        // start positions count as equal on that field.
        return Intrinsics.areEqual(this.trackInfo, info.trackInfo) && this.indexInPlaylist == info.indexInPlaylist && Intrinsics.areEqual(this.startPosition, info.startPosition) && Intrinsics.areEqual(this.playWhenReady, info.playWhenReady) && Intrinsics.areEqual(this.cipher, info.cipher);
    }

    /**
     * Destructuring accessors in constructor order, so component5 is the last parameter; they
     * return the same values as the getters.
     */
    @Nullable
    public final Cipher component5() {
        return this.cipher;
    }

    @NonNull
    public final TrackInfo component1() {
        return this.trackInfo;
    }

    public final int component2() {
        return this.indexInPlaylist;
    }

    @Nullable
    public final Long component3() {
        return this.startPosition;
    }

    @Nullable
    public final Boolean component4() {
        return this.playWhenReady;
    }
}
