/*
 * Keeps search history in a content provider. It deletes rows through suggestionsUri, reads them
 * back through querySuggestUri and adds new entries via SearchRecentSuggestions. The two URIs
 * share the content scheme and authority and differ only in their last path segment.
 */
package unnamed;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionRepository implements RecordStore {

    public static final Uri suggestionsUri = new Uri.Builder().scheme("content").authority("com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider").appendPath("suggestions").build();

    public static final Uri querySuggestUri = new Uri.Builder().scheme("content").authority("com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider").appendPath("search_suggest_query").build();

    public Context context;
    public SearchRecentSuggestions recentSuggestions;

    public SearchSuggestionRepository(Context context, SearchRecentSuggestions recentSuggestions) {
        this.context = context;
        this.recentSuggestions = recentSuggestions;
    }

    @Override
    public int countOf(String text) {
        // Text that StringUtils2.isNullOrEmpty accepts sends no selection, leaving the provider to
        // delete without a filter. Otherwise only rows whose query column equals the text are
        // deleted. Returns the count the provider reports.
        if (StringUtils2.isNullOrEmpty(text)) {
            return context.getContentResolver().delete(suggestionsUri, null, null);
        }
        return context.getContentResolver().delete(suggestionsUri, "query = ?", new String[]{text});

    }

    @Override
    public void delete2(String text) {
        // Stores the text as a recent query with no second line.
        recentSuggestions.saveRecentQuery(text, null);
    }

    @Override
    public List<ListItem> findAll(String text) {
        Cursor cursor = context.getContentResolver().query(querySuggestUri, null, "query = ?", new String[]{text}, null);
        List<ListItem> recordItems = new ArrayList<>();

        // A null cursor, or one with no rows, yields an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String query = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                // Each item's id is the text's hashCode, so identical texts get identical ids.
                recordItems.add(new ListItem(query, query.hashCode()));
            } while (cursor.moveToNext());
        }
        SqliteHelper.closeCursor(cursor);

        return recordItems;
    }

    @Override
    public void clear() {
        // Routes through countOf with null, so clearing deletes whatever that method deletes for
        // missing text; the count is discarded.
        countOf(null);
    }
}
