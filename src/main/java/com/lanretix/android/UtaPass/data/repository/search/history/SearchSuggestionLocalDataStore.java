/*
 * Keeps recent search queries in a suggestions content provider. New queries are written through
 * SearchRecentSuggestions, while lookups and deletions go to the provider directly through the
 * ContentResolver of the given Context. Reads use the search_suggest_query path and deletions use
 * the suggestions path, both on the same authority.
 */
package com.lanretix.android.UtaPass.data.repository.search.history;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionLocalDataStore implements SearchHistoryLocalDataStore {

    private static final Uri SEARCH_SUGGESTION_URI = new Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority("com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider")
            .appendPath("suggestions")
            .build();

    private static final Uri SEARCH_SUGGESTION_QUERY_URI = new Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority("com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider")
            .appendPath("search_suggest_query")
            .build();

    private Context context;
    private SearchRecentSuggestions searchRecentSuggestions;

    /**
     * Constructor
     *
     * @param context          context
     * @param searchSuggestion search recent suggestion
     */
    public SearchSuggestionLocalDataStore(Context context, SearchRecentSuggestions searchSuggestion) {
        this.context = context;
        this.searchRecentSuggestions = searchSuggestion;
    }

    @Override
    public void addSearchHistory(String query) {
        // The second argument of saveRecentQuery is an optional second display line; null stores
        // only the query text.
        searchRecentSuggestions.saveRecentQuery(query, null);
    }

    @Override
    public void clear() {
        // Relies on removeHistory treating a null query as empty, which deletes every row instead
        // of filtering.
        removeHistory(null);
    }

    @Override
    public List<SearchHistory> getSearchHistory(String query) {
        // The query is passed as the argument for "query = ?"; which rows come back is decided by
        // the provider behind this path.
        Cursor cursor = context.getContentResolver().query(SEARCH_SUGGESTION_QUERY_URI,
                null, "query = ?", new String[]{query}, null);
        List<SearchHistory> histories = new ArrayList<>();

        // A null cursor or one with no rows leaves the returned list empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String suggestionText = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                // The id is the text's hashCode, so equal texts always get equal ids (for example,
                // "abc" gives 96354), but two different texts may share an id.
                int id = suggestionText.hashCode();
                histories.add(new SearchHistory(suggestionText, id));

            } while (cursor.moveToNext());
        }

        DatabaseUtil.close(cursor);
        return histories;
    }

    @Override
    public int removeHistory(String query) {
        // Returns the provider's count of deleted rows: an empty query removes all rows, otherwise
        // only rows whose query column equals the given text.
        if (TextUtil.isEmpty(query)) {
            return context.getContentResolver().delete(SEARCH_SUGGESTION_URI, null, null);
        } else {
            return context.getContentResolver().delete(SEARCH_SUGGESTION_URI, "query = ?", new String[]{query});
        }
    }
}
