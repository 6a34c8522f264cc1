/*
 * Abstract description of search settings (sort type, filter, query, enabled flag, page size and
 * page index), with a shared default built through SearchOptionsBuilder when the class loads.
 */
package unnamed;

public abstract class SearchOptions {
    public static final int UNSET = 0;
    public static final SearchOptions DEFAULT_OPTIONS;

    static {
        SearchOptionsBuilder builder = new SearchOptionsBuilder();
        builder.setQuery("");
        builder.setEnabled(false);
        builder.setPageSize(1);
        builder.setPageIndex(1);
        builder.build();

        builder = new SearchOptionsBuilder();
        builder.setQuery("");
        builder.setEnabled(false);
        builder.setPageSize(4);
        builder.setPageIndex(1);
        // DEFAULT_OPTIONS is disabled, with page size 4 and page index 1, and its builder is given
        // no sort type or filter.
        DEFAULT_OPTIONS = builder.build();

        builder = new SearchOptionsBuilder();
        builder.setQuery("");
        builder.setEnabled(false);
        builder.setPageSize(2);
        builder.setPageIndex(1);
        builder.build();
    }

    public abstract SortType getSortType();

    public abstract SearchFilter getFilter();

    public abstract String getQuery();

    public abstract boolean isEnabled();

    public abstract int getPageSize();

    public abstract int getPageIndex();
}
