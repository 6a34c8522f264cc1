package com.lanretix.android.UtaPass.data.repository.search.history;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.SearchRecentSuggestions;

import com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider;
import com.lanretix.android.UtaPass.data.model.SearchHistory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search history kept in the app's own suggestion provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchSuggestionLocalDataStoreTest {

  private static List<String> titles(List<SearchHistory> histories) {
    List<String> titles = new ArrayList<>();
    for (SearchHistory history : histories) titles.add(history.getTitle());
    Collections.sort(titles);
    return titles;
  }

  /** Queries are saved on a background thread; waits until {@code count} rows are readable. */
  private static void awaitRows(SearchSuggestionLocalDataStore store, int count) throws InterruptedException {
    for (int i = 0; i < 200 && store.getSearchHistory("").size() < count; i++) Thread.sleep(10);
  }

  @Test
  public void typedPrefixFiltersAndRemovingOneQueryKeepsTheRestUntilClear() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.buildContentProvider(SearchSuggestionProvider.class).create(SearchSuggestionProvider.AUTHORITY);
    SearchSuggestionLocalDataStore store = new SearchSuggestionLocalDataStore(app,
        new SearchRecentSuggestions(app, SearchSuggestionProvider.AUTHORITY, SearchSuggestionProvider.MODE));
    store.addSearchHistory("love song");
    store.addSearchHistory("rock");
    awaitRows(store, 2);

    assertEquals(Arrays.asList("love song", "rock"), titles(store.getSearchHistory("")));
    List<SearchHistory> matching = store.getSearchHistory("lov");
    assertEquals(Arrays.asList(new SearchHistory("love song", "love song".hashCode())), matching);

    assertEquals(1, store.removeHistory("love song"));
    assertEquals(Arrays.asList("rock"), titles(store.getSearchHistory("")));
    store.clear();
    assertEquals(Arrays.asList(), store.getSearchHistory(""));
  }
}
