/*
 * Holds a nullable list of PodcastEpisodeEntity values that Gson maps from a JSON "data" field.
 * Equality, hash code and text form depend only on that list. setData can replace the list in
 * place, so the hash code changes if the list is swapped while the object sits in a hash-based
 * collection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeEntity;

public final class PodcastEpisodeData {
    @SerializedName("data")
    @Nullable
    private List<? extends PodcastEpisodeEntity> data;

    public PodcastEpisodeData(@Nullable List<? extends PodcastEpisodeEntity> data) {
        this.data = data;
    }

    /**
     * If bit 1 of mask is set, the passed list is ignored and the source's list is reused; marker
     * is never read. Example: with mask 1 the copy gets source.data, and with mask 0 it gets the
     * passed data, even null.
     */
    public static PodcastEpisodeData copy$default(PodcastEpisodeData source, List data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            data = source.data;
        }

        return source.copy(data);
    }

    @Nullable
    public final List<PodcastEpisodeEntity> component1() {
        // An unchecked cast from the wildcard type; the stored list itself is returned, not a
        // copy.
        return (List<PodcastEpisodeEntity>) this.data;
    }

    @NotNull
    public final PodcastEpisodeData copy(@Nullable List<? extends PodcastEpisodeEntity> data) {
        return new PodcastEpisodeData(data);
    }

    @Nullable
    public final List<PodcastEpisodeEntity> getItems() {
        // Returns the same list object as component1.
        return (List<PodcastEpisodeEntity>) this.data;
    }

    public final void setData(@Nullable List<? extends PodcastEpisodeEntity> data) {
        this.data = data;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PodcastEpisodeData)) {
            return false;
        } else {
            PodcastEpisodeData that = (PodcastEpisodeData) other;
            return Intrinsics.areEqual(this.data, that.data);
        }
    }

    public int hashCode() {
        // A null list hashes to 0, which stays consistent with equals, where two null lists
        // compare equal.
        List data = this.data;
        int result = 0;
        if (data != null) {
            result = data.hashCode();
        }

        return result;
    }

    @NotNull
    public String toString() {
        return "PodcastEpisodeDataEntity(data=" + this.data + ')';
    }
}
