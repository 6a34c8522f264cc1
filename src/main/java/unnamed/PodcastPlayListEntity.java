/*
 * Gson-mapped holder for a list of PodcastPlayListItem read from the JSON key "playlist", with
 * data-class style copy, equals, hashCode and toString that all go through that one list field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastPlayListEntity {
    /**
     * Gson fills this field from the "playlist" key, not from the Java field name.
     */
    @SerializedName("playlist")
    @NonNull
    private List<? extends PodcastPlayListItem> playList;

    /**
     * Throws at construction if the list is null.
     */
    public PodcastPlayListEntity(@NonNull List<? extends PodcastPlayListItem> list) {
        Intrinsics.checkNotNullParameter(list, "playList");
        this.playList = list;
    }

    /**
     * Bit 0 of mask means the caller left out the list: mask 1 gives copy(entity.playList), mask 0
     * uses the list passed in.
     */
    public static PodcastPlayListEntity copy$default(PodcastPlayListEntity entity, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = entity.playList;
        }
        return entity.copy(list);
    }

    @NonNull
    public final List<PodcastPlayListItem> getPlayList() {
        // Returns the stored list object itself; getPlayList and getItems return the same
        // reference.
        return (List<PodcastPlayListItem>) playList;
    }

    @NonNull
    public final List<PodcastPlayListItem> getItems() {
        return (List<PodcastPlayListItem>) this.playList;
    }

    public final void setPlayList(@NonNull List<? extends PodcastPlayListItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.playList = list;
    }

    @NonNull
    public final PodcastPlayListEntity copy(@NonNull List<? extends PodcastPlayListItem> list) {
        Intrinsics.checkNotNullParameter(list, "playList");
        // The new entity holds the same list reference; its elements are not copied.
        return new PodcastPlayListEntity(list);
    }

    @Override
    @NonNull
    public String toString() {
        return "PodcastPlayListEntity(playList=" + playList + ")";
    }

    @Override
    public int hashCode() {
        // Uses the list's hash, so entities that compare equal also hash equal.
        return this.playList.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastPlayListEntity)) {
            return false;
        }
        // Two entities are equal when their list fields are equal.
        if (!Intrinsics.areEqual(this.playList, ((PodcastPlayListEntity) other).playList)) {
            return false;
        }
        return true;
    }
}
