/*
 * Holds the song ID list that Gson serializes under the JSON key "song_ids" as the body of an
 * add-songs request. The list is fixed at construction and checked for null there and in copy.
 * equals and hashCode depend on the list alone, so two requests whose lists hold equal IDs in the
 * same order are equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AddMyPlaylistSongsRequest {
    @SerializedName("song_ids")
    @NonNull
    private final List<String> songIds;

    public AddMyPlaylistSongsRequest(@NonNull List<String> songIds) {
        Intrinsics.checkNotNullParameter(songIds, "songIds");
        this.songIds = songIds;
    }

    /**
     * When bit 0 of mask is set, the original's current list replaces songIds. marker is ignored.
     */
    public static AddMyPlaylistSongsRequest copyDefaults(AddMyPlaylistSongsRequest original, List songIds, int mask, Object marker) {
        if ((mask & 1) != 0) {
            songIds = original.songIds;
        }
        // The chosen list still goes through copy's null check, so a null songIds with bit 0 clear
        // throws instead of producing a request.
        return original.copy(songIds);
    }

    @NonNull
    public final List<String> getSongIds() {
        return this.songIds;
    }

    @NonNull
    public final AddMyPlaylistSongsRequest copy(@NonNull List<String> songIds) {
        Intrinsics.checkNotNullParameter(songIds, "songIds");
        return new AddMyPlaylistSongsRequest(songIds);
    }

    @NonNull
    public final List<String> getSongIdsList() {
        return this.songIds;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddMyPlaylistSongsRequest)) {
            return false;
        }
        AddMyPlaylistSongsRequest addMyPlaylistSongsRequest = (AddMyPlaylistSongsRequest)o;
      // Intrinsics.areEqual tolerates null, and List.equals compares element by element in order,
      // so ["a","b"] and ["b","a"] are not equal.
      if (!Intrinsics.areEqual(this.songIds, addMyPlaylistSongsRequest.songIds)) {
            return false;

        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.songIds.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "AddMyPlaylistSongsRequestEntity(songIds=" + this.songIds + ")";
    }
}
