/*
 * Mutable holder for a nullable list of channel items, serialized under the JSON name data, with
 * Kotlin data-class style copy, equals, hashCode and toString built on that single field.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastChannelData {

    @JsonName("data")
    @Nullable
    private List<xG2> data;

    public PodcastChannelData(@Nullable List<xG2> list) {
        this.data = list;
    }

    /**
     * Bit 0 of the mask selects the default: with i = 1 the passed list is ignored and the current
     * data is reused, and with i = 0 the given list is used.
     */
    public static PodcastChannelData copy$default(PodcastChannelData podcastChannelData, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = podcastChannelData.data;
        }
        return podcastChannelData.copy(list);
    }

    @Nullable
    public final List<xG2> component1() {
        return this.data;
    }

    @NonNull
    public final PodcastChannelData copy(@Nullable List<xG2> list) {
        return new PodcastChannelData(list);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastChannelData)) {
            return false;
        }
        // Compares the lists by content, and two null lists count as equal.
        return Intrinsics.areEqual(this.data, ((PodcastChannelData) other).data);
    }

    @Nullable
    public final List<xG2> getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        List<xG2> list = this.data;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    /**
     * Because data can be replaced, changing it after the object is used as a hash key changes its
     * hashCode.
     */
    public final void setData(@Nullable List<xG2> list) {
        this.data = list;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints the label PodcastChannelDataEntity rather than the class name.
        return "PodcastChannelDataEntity(data=" + this.data + ")";
    }
}
