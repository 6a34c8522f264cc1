/*
 * Recent-search suggestion provider under AUTHORITY that stores query text only, registered in the
 * constructor through setupSuggestions.
 */
package com.lanretix.android.UtaPass.data.common;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {
    public static final String AUTHORITY = "com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider";
    public static final int MODE = DATABASE_MODE_QUERIES;

    public SearchSuggestionProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
