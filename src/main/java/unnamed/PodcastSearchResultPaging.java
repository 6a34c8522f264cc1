/*
 * Holds offset and limit for a podcast search page, mapped from the serialized "offset" and
 * "limit" keys. Both values can be changed through setters, and both are used for equality and
 * hashing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PodcastSearchResultPaging {
    @SerializedKey(value = "limit")
    private int limit;
    @SerializedKey(value = "offset")
    private int offset;

    public PodcastSearchResultPaging() {
        // Delegates to the defaults constructor with mask 3, so offset and limit both start at 0.
        this(0, 0, 3, null);
    }

    /**
     * Offset comes first and limit second, the same order as component1, component2 and copy.
     */
    public PodcastSearchResultPaging(int n, int n2) {
        this.offset = n;
        this.limit = n2;
    }

    public PodcastSearchResultPaging(int n, int n2, int n3, DefaultArgsMarker defaultArgsMarker) {
        // Each mask bit replaces one argument with 0: bit 1 the offset, bit 2 the limit. For
        // example, (5, 20, 1, null) gives offset 0 and limit 20. The marker argument is never
        // read.
        this((n3 & 1) != 0 ? 0 : n, (n3 & 2) != 0 ? 0 : n2);
    }

    public static PodcastSearchResultPaging copy$default(PodcastSearchResultPaging podcastSearchResultPaging, int n, int n2, int n3, Object object) {
        // Here a set bit keeps this object's value instead. For example, mask 2 with n = 40 gives
        // offset 40 and the current limit.
        if ((n3 & 1) != 0) {
            n = podcastSearchResultPaging.offset;
        }
        if ((n3 & 2) != 0) {
            n2 = podcastSearchResultPaging.limit;
        }
        return podcastSearchResultPaging.copy(n, n2);
    }

    public final int component1() {
        return this.offset;
    }

    public final int component2() {
        return this.limit;
    }

    @NonNull
    public final PodcastSearchResultPaging copy(int n, int n2) {
        return new PodcastSearchResultPaging(n, n2);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PodcastSearchResultPaging)) {
            return false;
        }
        PodcastSearchResultPaging other = (PodcastSearchResultPaging)object;
        if (this.offset != other.offset) {
            return false;
        }
        return this.limit == other.limit;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    @Override
    public int hashCode() {
        // For example, offset 10 and limit 20 hash to 10*31 + 20 = 330.
        return this.offset * 31 + this.limit;
    }

    public final void setLimit(int n) {
        this.limit = n;
    }

    public final void setOffset(int n) {
        this.offset = n;
    }

    @Override
    @NonNull
    public String toString() {
        int n = this.offset;
        int n2 = this.limit;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PodcastSearchResultPagingEntity(offset=");
        stringBuilder.append(n);
        stringBuilder.append(", limit=");
        stringBuilder.append(n2);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
