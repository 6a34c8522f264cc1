/*
 * Holds one page of podcast search results as Gson maps them, the list under the JSON key items
 * and the paging data under paging. Each way of setting a field, the constructor, copy and both
 * setters, rejects null via checkNotNullParameter. equals, hashCode, toString, copy and the
 * componentN accessors are all derived from those two fields, items first.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastSearchResultItemsWithPageEntity {

    @SerializedName("items")
    @NonNull
    private List<PodcastSearchResultItemEntity> items;

    @SerializedName("paging")
    @NonNull
    private PagingEntity paging;

    public PodcastSearchResultItemsWithPageEntity(@NonNull List<PodcastSearchResultItemEntity> list, @NonNull PagingEntity paging) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(paging, "paging");
        this.items = list;
        this.paging = paging;
    }

    /**
     * Bit 1 of i keeps the current items and bit 2 the current paging; i = 2 copies with the
     * passed list and the existing paging, i = 3 duplicates both. obj is not read.
     */
    public static PodcastSearchResultItemsWithPageEntity copy$default(PodcastSearchResultItemsWithPageEntity podcastSearchResultItemsWithPageEntity, List list, PagingEntity paging, int i, Object obj) {
        if ((i & 1) != 0) {
            list = podcastSearchResultItemsWithPageEntity.items;
        }
        if ((i & 2) != 0) {
            paging = podcastSearchResultItemsWithPageEntity.paging;
        }
        return podcastSearchResultItemsWithPageEntity.copy(list, paging);
    }

    @NonNull
    public final List<PodcastSearchResultItemEntity> component1() {
        return items;
    }

    @NonNull
    public final PagingEntity component2() {
        return paging;
    }

    @NonNull
    public final PodcastSearchResultItemsWithPageEntity copy(@NonNull List<PodcastSearchResultItemEntity> list, @NonNull PagingEntity paging) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(paging, "paging");
        return new PodcastSearchResultItemsWithPageEntity(list, paging);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, so equal objects hash alike; the value
        // changes when a setter replaces either field, which matters if the object sits in a
        // hashed collection.
        return (this.items.hashCode() * 31) + this.paging.hashCode();
    }

    @NonNull
    public final List<PodcastSearchResultItemEntity> getItems() {
        return this.items;
    }

    @NonNull
    public final PagingEntity getPaging() {
        return this.paging;
    }

    public final void setItems(@NonNull List<PodcastSearchResultItemEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    public final void setPaging(@NonNull PagingEntity paging) {
        Intrinsics.checkNotNullParameter(paging, "<set-?>");
        this.paging = paging;
    }

    @Override
    @NonNull
    public String toString() {
        // Yields e.g. PodcastSearchResultItemsWithPageEntity(items=[...], paging=...), using each
        // field's own toString.
        return "PodcastSearchResultItemsWithPageEntity(items=" + this.items + ", paging=" + this.paging + ')';
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PodcastSearchResultItemsWithPageEntity)) {
            return false;
        }
        PodcastSearchResultItemsWithPageEntity podcastSearchResultItemsWithPageEntity = (PodcastSearchResultItemsWithPageEntity) object;
        // areEqual compares the lists with equals, so contents and element order decide, not
        // identity.
        if (!Intrinsics.areEqual(this.items, podcastSearchResultItemsWithPageEntity.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paging, podcastSearchResultItemsWithPageEntity.paging)) {
            return false;
        }
        return true;
    }
}
