package unnamed;

/**
 * Value type whose equality and hash use both the category and its rank.
 */
public final class SearchCategoryContent {

    @Gm2
    public final SearchCategory searchCategory;
    public final int categoryRank;

    public SearchCategoryContent(@Gm2 SearchCategory searchCategory, int categoryRank) {
        Intrinsics.checkNotNullParameter(searchCategory, "searchCategory");
        this.searchCategory = searchCategory;
        this.categoryRank = categoryRank;
    }

    /**
     * Default-argument helper. A set mask bit keeps this object's field instead of the passed one:
     * 1 is searchCategory, 2 is categoryRank. Mask 3 returns an equal copy.
     */
    public static SearchCategoryContent copy(SearchCategoryContent searchCategoryContent, SearchCategory searchCategory, int categoryRank, int mask, Object defaults) {
        return searchCategoryContent.copy((mask & 1) != 0 ? searchCategoryContent.searchCategory : searchCategory, (mask & 2) != 0 ? searchCategoryContent.categoryRank : categoryRank);
    }

    @Gm2
    public final SearchCategory getSearchCategory() {
        return searchCategory;
    }

    public final int getCategoryRank() {
        return categoryRank;
    }

    @Gm2
    public final SearchCategoryContent copy(@Gm2 SearchCategory searchCategory, int categoryRank) {
        Intrinsics.checkNotNullParameter(searchCategory, "searchCategory");
        return new SearchCategoryContent(searchCategory, categoryRank);
    }

    public final int getRank() {
        return categoryRank;
    }

    @Override
    public boolean equals(@jp2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchCategoryContent)) {
            return false;
        }

        SearchCategoryContent searchCategoryContent = (SearchCategoryContent) other;

        // Categories are compared by reference, so two distinct but equal category objects count
        // as different.
        if (searchCategory != searchCategoryContent.searchCategory) {
            return false;
        }
        return categoryRank == searchCategoryContent.categoryRank;
    }

    @Gm2
    public final SearchCategory getCategory() {
        return searchCategory;
    }

    @Override
    public int hashCode() {
        return searchCategory.hashCode() * 31 + categoryRank;
    }

    @Override
    @Gm2
    public String toString() {
        return "AmplitudeSearchCategoryContent(searchCategory=" + searchCategory + ", categoryRank=" + categoryRank + ")";
    }
}
