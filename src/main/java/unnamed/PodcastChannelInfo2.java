/*
 * Gson-mapped wrapper around one nullable value read from the JSON key "data". It offers value
 * equality, hashing, copying and a text form.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastChannelInfo2 {
    @Nullable
    @SerializedName("data")
    private PodcastChannelData data;

    /**
     * Accepts null, which is also what remains when the JSON has no "data" key.
     */
    public PodcastChannelInfo2(@Nullable PodcastChannelData data) {
        this.data = data;
    }

    // Bit 1 of mask keeps the current data.
    public static PodcastChannelInfo2 copy$default(PodcastChannelInfo2 info,
            PodcastChannelData data, int mask, Object marker) {
        // mask 1 copies info.data, and mask 0 uses the passed data; marker is ignored.
        return info.copy((mask & 1) != 0 ? info.data : data);
    }

    @Nullable
    public final PodcastChannelData component1() {
        return this.data;
    }

    @Nullable
    public final PodcastChannelData getData() {
        return this.data;
    }

    public final void setData(@Nullable PodcastChannelData data) {
        this.data = data;
    }

    @NonNull
    public final PodcastChannelInfo2 copy(@Nullable PodcastChannelData data) {
        return new PodcastChannelInfo2(data);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PodcastChannelInfo2)) {
            return false;
        }
        PodcastChannelInfo2 podcastChannelInfo2 = (PodcastChannelInfo2) o;
        // Two instances are equal when both hold null or their data objects are equal.
        return Intrinsics.areEqual(this.data, podcastChannelInfo2.data);
    }

    @Override
    public int hashCode() {
        PodcastChannelData podcastChannelData = this.data;
        // Null data hashes to 0, which matches equals treating two nulls as equal.
        return podcastChannelData == null ? 0 : podcastChannelData.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        // The printed label is PodcastChannelInfoDataEntity rather than the class name, so search
        // logs for that text.
        return "PodcastChannelInfoDataEntity(data=" + this.data + ')';
    }
}
