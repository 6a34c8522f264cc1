/*
 * Immutable value with a msno, a playlist id and a first-shuffle song id, shaped like a Kotlin
 * data class: equals, hashCode and toString use all three fields, and copy builds a new instance.
 * Every field is checked non-null when the constructor or copy runs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FirstShuffleSongInfo {
    @NonNull
    public final String firstShuffleSongId;
    @NonNull
    public final String msno;
    @NonNull
    public final String playlistId;

    public FirstShuffleSongInfo(@NonNull String msno, @NonNull String playlistId, @NonNull String firstShuffleSongId) {
        Intrinsics.checkNotNullParameter(msno, "msno");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(firstShuffleSongId, "firstShuffleSongId");
        this.msno = msno;
        this.playlistId = playlistId;
        this.firstShuffleSongId = firstShuffleSongId;
    }

    public FirstShuffleSongInfo copy(@NonNull String msno, @NonNull String playlistId, @NonNull String firstShuffleSongId) {
        Intrinsics.checkNotNullParameter(msno, "msno");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(firstShuffleSongId, "firstShuffleSongId");
        return new FirstShuffleSongInfo(msno, playlistId, firstShuffleSongId);
    }

    /**
     * Default-argument bridge for copy: bits 1, 2 and 4 of mask choose which arguments are
     * replaced by this instance's values; for example mask 5 keeps msno and firstShuffleSongId and
     * takes only the given playlistId. marker is unused.
     */
    public static FirstShuffleSongInfo copy$default(FirstShuffleSongInfo firstShuffleSongInfo, String msno, String playlistId, String firstShuffleSongId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            msno = firstShuffleSongInfo.msno;
        }
        if ((mask & 2) != 0) {
            playlistId = firstShuffleSongInfo.playlistId;
        }
        if ((mask & 4) != 0) {
            firstShuffleSongId = firstShuffleSongInfo.firstShuffleSongId;
        }
        return firstShuffleSongInfo.copy(msno, playlistId, firstShuffleSongId);
    }

    /**
     * An object of another class is never equal; the first differing field returns false.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstShuffleSongInfo)) {
            return false;
        }
        FirstShuffleSongInfo firstShuffleSongInfo = (FirstShuffleSongInfo) obj;
        if (!Intrinsics.areEqual(this.msno, firstShuffleSongInfo.msno)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistId, firstShuffleSongInfo.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstShuffleSongId, firstShuffleSongInfo.firstShuffleSongId)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final String getFirstShuffleSongId() {
        return this.firstShuffleSongId;
    }

    @NonNull
    public final String getMsno() {
        return this.msno;
    }

    @NonNull
    public final String getPlaylistId() {
        return this.playlistId;
    }

    /**
     * componentN methods follow constructor order (msno, playlistId, firstShuffleSongId) for
     * destructuring, not field declaration order.
     */
    @NonNull
    public final String component3() {
        return this.firstShuffleSongId;
    }

    @NonNull
    public final String component1() {
        return this.msno;
    }

    @NonNull
    public final String component2() {
        return this.playlistId;
    }

    /**
     * 31-multiplier combination in constructor order, so equal instances hash alike; field hashes
     * 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    public int hashCode() {
        return (((this.msno.hashCode() * 31) + this.playlistId.hashCode()) * 31) + this.firstShuffleSongId.hashCode();
    }

    @NonNull
    public String toString() {
        return "FirstShuffleSongInfo(msno=" + this.msno + ", playlistId=" + this.playlistId + ", firstShuffleSongId=" + this.firstShuffleSongId + ")";
    }
}
