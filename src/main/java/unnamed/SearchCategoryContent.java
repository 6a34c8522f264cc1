/*
 * Immutable pairing of a search category with its rank, with value equality, hashing, copy and
 * toString written out by hand. getRank and getCategory are alternate names for the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;

public final class SearchCategoryContent {

    @NotNull
    public final AmplitudeSearchCategory searchCategory;
    public final int categoryRank;

    public SearchCategoryContent(@NotNull AmplitudeSearchCategory searchCategory, int categoryRank) {
        Intrinsics.checkNotNullParameter(searchCategory, "searchCategory");
        this.searchCategory = searchCategory;
        this.categoryRank = categoryRank;
    }

    /**
     * Mask bit 1 keeps the original category and bit 2 keeps the original rank. For example, mask
     * 2 with a new category gives that category with the old rank, and mask 3 gives an equal copy.
     */
    public static SearchCategoryContent copy(SearchCategoryContent searchCategoryContent, AmplitudeSearchCategory searchCategory, int categoryRank, int mask, Object defaults) {
        return searchCategoryContent.copy((mask & 1) != 0 ? searchCategoryContent.searchCategory : searchCategory, (mask & 2) != 0 ? searchCategoryContent.categoryRank : categoryRank);
    }

    @NotNull
    public final AmplitudeSearchCategory getSearchCategory() {
        return searchCategory;
    }

    public final int getCategoryRank() {
        return categoryRank;
    }

    @NotNull
    public final SearchCategoryContent copy(@NotNull AmplitudeSearchCategory searchCategory, int categoryRank) {
        Intrinsics.checkNotNullParameter(searchCategory, "searchCategory");
        return new SearchCategoryContent(searchCategory, categoryRank);
    }

    public final int getRank() {
        return categoryRank;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchCategoryContent)) {
            return false;
        }

        SearchCategoryContent searchCategoryContent = (SearchCategoryContent) other;

        // The category is matched by reference with !=, not with equals.
        if (searchCategory != searchCategoryContent.searchCategory) {
            return false;
        }
        return categoryRank == searchCategoryContent.categoryRank;
    }

    @NotNull
    public final AmplitudeSearchCategory getCategory() {
        return searchCategory;
    }

    @Override
    public int hashCode() {
        // Matches equals on both fields; for example, a category hashing to 10 with rank 2 gives
        // 10 * 31 + 2 = 312.
        return searchCategory.hashCode() * 31 + categoryRank;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the label AmplitudeSearchCategoryContent, not this class's name.
        return "AmplitudeSearchCategoryContent(searchCategory=" + searchCategory + ", categoryRank=" + categoryRank + ")";
    }
}
