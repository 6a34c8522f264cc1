/*
 * Holds a mutable, nullable list of chart entries mapped from a serialized "data" key; equals and
 * hashCode both depend only on that list.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PodcastChannelChartData {

    @SerializedKey("data")
    @Nullable
    private List<? extends ChartEntry> data;

    public static PodcastChannelChartData copy$default(
        PodcastChannelChartData podcastChannelChartData, 
        List list, 
        int i, 
        Object obj
    ) {
        // Bit 1 of the mask marks the list argument as omitted, so the current list is kept. For
        // example, mask 1 copies this.data, and mask 0 uses the list that was passed in.
        if ((i & 1) != 0) {
            list = podcastChannelChartData.data;
        }
        return podcastChannelChartData.copy(list);
    }

    @Nullable
    public final List<ChartEntry> component1() {
        // The wildcard-typed list is returned as List<ChartEntry> through an unchecked cast; the
        // cast returns the same list object, not a copy.
        return (List<ChartEntry>) this.data;
    }

    
    @NonNull
    public final PodcastChannelChartData copy(
        @Nullable List<? extends ChartEntry> list
    ) {
        return new PodcastChannelChartData(list);
    }

    @Nullable
    public final List<ChartEntry> getData() {
        return (List<ChartEntry>) this.data;
    }

    
    public final void setData(@Nullable List<? extends ChartEntry> list) {
        this.data = list;
    }

    
    public PodcastChannelChartData(@Nullable List<? extends ChartEntry> list) {
        this.data = list;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PodcastChannelChartData)) return false;
        PodcastChannelChartData data = (PodcastChannelChartData) other;
        if (!CheckoutUtility.areEqual(this.data, data.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.data;
        // A null list hashes to 0; otherwise the list's own hashCode is used, which depends on its
        // elements.
        if (list == null) {
            return 0;
        } else {
            return list.hashCode();
        }
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PodcastChannelChartDataEntity(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
