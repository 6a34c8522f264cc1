package unnamed;

public class SearchIntentConstants {
    @NonNull2
    public static final String SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION";

    @NonNull2
    public static final String QUERY_EXTRA = "query";
}
