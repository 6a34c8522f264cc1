/*
 * Mutable value holder with Kotlin-style data-class members: positional accessors, copy with
 * defaults, and equality and hashing over both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

/**
 * One page of favourite songs plus the cursor for the next page. nextCursor may be null; songs
 * goes through Intrinsics.checkNotNullParameter.
 */
public final class FavoriteSongListDetail {
    @Nullable
    public String nextCursor;

    @NotNull
    public List<StreamAudio> songs;

    public FavoriteSongListDetail(@Nullable String nextCursor, @NotNull List<StreamAudio> songs) {
        Intrinsics.checkNotNullParameter(songs, "songs");

        this.nextCursor = nextCursor;
        this.songs = songs;
    }

    /**
     * Each argument whose mask bit is set is replaced from detail before copying: bit 1 takes the
     * cursor and bit 2 takes the songs. With mask 3 both come from detail, so the result equals
     * detail; with mask 0 the passed values are used as given.
     */
    public static FavoriteSongListDetail copyDefault(
            FavoriteSongListDetail detail, String nextCursor, List songs, int mask, Object marker) {

        if ((mask & 1) != 0) {
            nextCursor = detail.nextCursor;
        }

        if ((mask & 2) != 0) {
            songs = detail.songs;
        }

        // copy checks songs again, so a null list that survives the mask still throws here.
        return detail.copy(nextCursor, songs);
    }

    @Nullable
    public final String getNextCursor() {
        return this.nextCursor;
    }

    @NotNull
    public final List<StreamAudio> getSongs() {
        return this.songs;
    }

    @NotNull
    public final FavoriteSongListDetail copy(
            @Nullable String nextCursor, @NotNull List<StreamAudio> songs) {

        Intrinsics.checkNotNullParameter(songs, "songs");
        return new FavoriteSongListDetail(nextCursor, songs);
    }

    @Nullable
    public final String component1() {
        return this.nextCursor;
    }

    @NotNull
    public final List<StreamAudio> component2() {
        return this.songs;
    }

    public final void setNextCursor(@Nullable String nextCursor) {
        this.nextCursor = nextCursor;
    }

    /**
     * Songs can be replaced but never with null; the check reports the parameter as "<set-?>".
     */
    public final void setSongs(@NotNull List<StreamAudio> songs) {
        Intrinsics.checkNotNullParameter(songs, "<set-?>");
        this.songs = songs;
    }

    /**
     * Two details are equal when their cursors are equal or both null and their song lists compare
     * equal by the lists' own equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof FavoriteSongListDetail) {
                FavoriteSongListDetail detail = (FavoriteSongListDetail) other;
                if (Intrinsics.areEqual(this.nextCursor, detail.nextCursor)) {
                    if (Intrinsics.areEqual(this.songs, detail.songs)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the field hashes as cursorHash * 31 + songs hash, using 0 for a null cursor. For
     * cursor "a" (hash 97) this gives 3007 plus the list's hash. Because the setters change both
     * fields, an instance changed after it is put in a hashed collection may no longer be found
     * there.
     */
    public int hashCode() {
        String nextCursor = this.nextCursor;
        int cursorHash;
        if (nextCursor == null) {
            cursorHash = 0;
        } else {
            cursorHash = nextCursor.hashCode();
        }

        return cursorHash * 31 + this.songs.hashCode();
    }

    @NotNull
    public String toString() {
        return "FavoriteSongListDetail(nextCursor=" + this.nextCursor + ", songs=" + this.songs + ')';
    }
}
