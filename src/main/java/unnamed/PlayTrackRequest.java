/*
 * Immutable value object describing one track to play: its track info, its index, and an optional
 * start position, play-when-ready flag and decryption Cipher. equals and hashCode cover all five
 * fields, and the last three may be null. copy$default lets a caller replace only some fields,
 * taking the rest from an existing request through a bit mask.
 */
package unnamed;

import javax.crypto.Cipher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public final class PlayTrackRequest {

    @NonNull
    public final TrackInfo trackInfo;
    /**
     * No range check is made, so any int, including negative values, is accepted.
     */
    public final int trackIndex;
    @Nullable
    public final Long startPositionMs;
    @Nullable
    public final Boolean playWhenReady;
    @Nullable
    public final Cipher cipher;

    /**
     * Each set bit in i2 means keep that field from playTrackRequest: 1 trackInfo, 2 trackIndex, 4
     * startPositionMs, 8 playWhenReady and 16 cipher. Example: i2 = 6 keeps the index and start
     * position and takes trackRecord, bool and cipher from the arguments.
     */
    public static PlayTrackRequest copy$default(PlayTrackRequest playTrackRequest, TrackInfo trackRecord, int i, Long l, Boolean bool, Cipher cipher, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            trackRecord = playTrackRequest.trackInfo;
        }
        if ((i2 & 2) != 0) {
            i = playTrackRequest.trackIndex;
        }
        if ((i2 & 4) != 0) {
            l = playTrackRequest.startPositionMs;
        }
        if ((i2 & 8) != 0) {
            bool = playTrackRequest.playWhenReady;
        }
        if ((i2 & 16) != 0) {
            cipher = playTrackRequest.cipher;
        }
        Boolean bool2 = bool;
        Cipher cipher2 = cipher;
        Long l2 = l;
        return playTrackRequest.copy(trackRecord, i, l2, bool2, cipher2);
    }

    /**
     * The componentN methods return the fields in constructor order, which lets the object be
     * unpacked positionally.
     */
    @NonNull
    public final TrackInfo component1() {
        return this.trackInfo;
    }

    public final int component2() {
        return this.trackIndex;
    }

    @Nullable
    public final Long component3() {
        return this.startPositionMs;
    }

    @Nullable
    public final Boolean component4() {
        return this.playWhenReady;
    }

    @Nullable
    public final Cipher component5() {
        return this.cipher;
    }

    @NonNull
    public final PlayTrackRequest copy(@NonNull TrackInfo trackInfo, int trackIndex, @Nullable Long startPositionMs, @Nullable Boolean playWhenReady, @Nullable Cipher decryptCipher) {
        // Only trackInfo is checked for null. The other values pass through as given.
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        return new PlayTrackRequest(trackInfo, trackIndex, startPositionMs, playWhenReady, decryptCipher);
    }

    @Override
    public boolean equals(@Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayTrackRequest)) {
            return false;
        }
        PlayTrackRequest playTrackRequest = (PlayTrackRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal, so requests that both lack a start
        // position, flag or cipher can still match.
        return Intrinsics.areEqual(this.trackInfo, playTrackRequest.trackInfo) && this.trackIndex == playTrackRequest.trackIndex && Intrinsics.areEqual(this.startPositionMs, playTrackRequest.startPositionMs) && Intrinsics.areEqual(this.playWhenReady, playTrackRequest.playWhenReady) && Intrinsics.areEqual(this.cipher, playTrackRequest.cipher);
    }

    /**
     * These getters return the same fields as the componentN methods under other names.
     */
    @Nullable
    public final Long getStartPosition() {
        return this.startPositionMs;
    }

    public final int getIndex() {
        return this.trackIndex;
    }

    @Nullable
    public final Boolean getPlayWhenReadyOrNull() {
        return this.playWhenReady;
    }

    @Nullable
    public final Cipher getDecryptCipher() {
        return this.cipher;
    }

    @NonNull
    public final TrackInfo getInfo() {
        return this.trackInfo;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0.
        // Example: trackInfo hash h and index 2 with all nullables null give ((h*31)+2)*31*31*31,
        // wrapping on int overflow.
        int iHashCode = ((this.trackInfo.hashCode() * 31) + this.trackIndex) * 31;
        Long lValueOf = this.startPositionMs;
        int iHashCode2 = (iHashCode + (lValueOf == null ? 0 : lValueOf.hashCode())) * 31;
        Boolean bool = this.playWhenReady;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Cipher cipher = this.cipher;
        return iHashCode3 + (cipher != null ? cipher.hashCode() : 0);
    }

    @Override
    @NonNull
    public String toString() {
        // The text is labelled PlayTrackInfo rather than the class name, so searches in logs need
        // that label.
        return "PlayTrackInfo(trackInfo=" + this.trackInfo + ", trackIndex=" + this.trackIndex + ", startPositionMs=" + this.startPositionMs + ", playWhenReady=" + this.playWhenReady + ", cipher=" + this.cipher + ")";
    }

    public PlayTrackRequest(@NonNull TrackInfo trackInfo, int trackIndex, @Nullable Long startPositionMs, @Nullable Boolean playWhenReady, @Nullable Cipher cipher) {
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        this.trackInfo = trackInfo;
        this.trackIndex = trackIndex;
        this.startPositionMs = startPositionMs;
        this.playWhenReady = playWhenReady;
        this.cipher = cipher;
    }
}
