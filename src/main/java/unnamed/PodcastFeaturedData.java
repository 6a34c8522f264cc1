/*
 * Holds one page of featured podcast results: a nullable entity list under the serialized "data"
 * key and nullable paging info under "paging". Both fields can be changed through setters and are
 * used in equals, hashCode and toString. Changing either one after the object is placed in a
 * hash-based collection therefore changes its hash.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PodcastFeaturedData {
    @SerializedKey(value = "data")
    @Nullable
    private List<PodcastFeaturedEntity> data;
    @SerializedKey(value = "paging")
    @Nullable
    private PodcastFeaturedPaging paging;

    public PodcastFeaturedData(@Nullable List<PodcastFeaturedEntity> list, @Nullable PodcastFeaturedPaging podcastFeaturedPaging) {
        this.data = list;
        this.paging = podcastFeaturedPaging;
    }

    /**
     * The int mask marks omitted arguments: bit 1 keeps the current list and bit 2 keeps the
     * current paging. With mask 2, copy uses the passed list with this object's paging; mask 3
     * copies both.
     */
    public static PodcastFeaturedData copy$default(PodcastFeaturedData podcastFeaturedData, List list, PodcastFeaturedPaging podcastFeaturedPaging, int n, Object object) {
        if ((n & 1) != 0) {
            list = podcastFeaturedData.data;
        }
        if ((n & 2) != 0) {
            podcastFeaturedPaging = podcastFeaturedData.paging;
        }
        return podcastFeaturedData.copy(list, podcastFeaturedPaging);
    }

    @Nullable
    public final List<PodcastFeaturedEntity> component1() {
        return this.data;
    }

    @Nullable
    public final PodcastFeaturedPaging component2() {
        return this.paging;
    }

    @NonNull
    public final PodcastFeaturedData copy(@Nullable List<PodcastFeaturedEntity> list, @Nullable PodcastFeaturedPaging podcastFeaturedPaging) {
        return new PodcastFeaturedData(list, podcastFeaturedPaging);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PodcastFeaturedData)) {
            return false;
        }
        PodcastFeaturedData other = (PodcastFeaturedData)object;
        // The lists are compared first, and paging only when the lists match; both must agree for
        // the objects to be equal.
        if (!CheckoutUtility.areEqual(this.data, other.data)) {
            return false;
        }
        return CheckoutUtility.areEqual(this.paging, other.paging);
    }

    @Nullable
    public final List<PodcastFeaturedEntity> getData() {
        return this.data;
    }

    @Nullable
    public final PodcastFeaturedPaging getPaging() {
        return this.paging;
    }

    @Override
    public int hashCode() {
        List<PodcastFeaturedEntity> list = this.data;
        // Uses the usual 31-multiplier combination with null counted as 0. For example, a null
        // list with paging hash h gives 0*31 + h = h.
        int n = (list == null ? 0 : list.hashCode()) * 31;
        PodcastFeaturedPaging podcastFeaturedPaging = this.paging;
        return n + (podcastFeaturedPaging != null ? podcastFeaturedPaging.hashCode() : 0);
    }

    public final void setData(@Nullable List<PodcastFeaturedEntity> list) {
        this.data = list;
    }

    public final void setPaging(@Nullable PodcastFeaturedPaging podcastFeaturedPaging) {
        this.paging = podcastFeaturedPaging;
    }

    @Override
    @NonNull
    public String toString() {
        List list = this.data;
        PodcastFeaturedPaging podcastFeaturedPaging = this.paging;
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label differs from the class name, so searches through logs must use
        // PodcastFeaturedDataEntity.
        stringBuilder.append("PodcastFeaturedDataEntity(data=");
        stringBuilder.append(list);
        stringBuilder.append(", paging=");
        stringBuilder.append(podcastFeaturedPaging);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
