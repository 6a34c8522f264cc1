/*
 * String constants for a search action intent and its query extra key.
 */
package unnamed;

import javax.annotation.Nonnull;

public class SearchIntentConstants {
    @Nonnull
    public static final String SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION";

    @Nonnull
    public static final String QUERY_EXTRA = "query";
}
