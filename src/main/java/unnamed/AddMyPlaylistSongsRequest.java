package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AddMyPlaylistSongsRequest {
    /**
     * Serialized under the key "song_ids".
     */
    @SerializedName("song_ids")
    @NonNull
    private final List<String> songIds;

    public AddMyPlaylistSongsRequest(@NonNull List<String> songIds) {
        Intrinsics.checkNotNullParameter(songIds, "songIds");
        this.songIds = songIds;
    }

    /**
     * When bit 0 of i is set, the copy's current list replaces list. obj is ignored.
     */
    public static AddMyPlaylistSongsRequest copyDefaults(AddMyPlaylistSongsRequest copy, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = copy.songIds;
        }
        return copy.copy(list);
    }

    @NonNull
    public final List<String> getSongIds() {
        // Both getters return the list this object holds. Changing that list changes equals and
        // hashCode.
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
        // Equality depends only on songIds, matching hashCode.
        if (!(o instanceof AddMyPlaylistSongsRequest)) {
            return false;
        }
        AddMyPlaylistSongsRequest addMyPlaylistSongsRequest = (AddMyPlaylistSongsRequest)o;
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
