package com.lanretix.android.UtaPass.stream.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.library.LibraryTaps;
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryFragment;
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordFragment;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailFragment;
import com.lanretix.android.UtaPass.view.CustomSearchView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search and its history from the Search tab, against the backend stand-in: the toolbar's search field offers the hot keywords
 * (and the search history) when focused; a submitted query lists the catalogue's top results, artists and playlists,
 * and is kept in the search history; a section's "view all" lists everything the catalogue found for it. Without the media read permission, the
 * "Local music" tab offers to ask for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "h1200dp")
public class SearchJobsTest {

  @Test
  public void hotKeywordsThenCatalogueResultsThenTheQueryInTheHistory() throws Exception {
    MainActivity main = GuestStart.openMain();
    GuestStart.tap(main.findViewById(R.id.main_tab_search));
    GuestStart.settle();
    CustomSearchView searchView = main.findViewById(R.id.action_search);
    View field = searchView.findViewById(R.id.search_src_text);

    field.requestFocus();
    GuestStart.settle();
    List<String> keywords = ScreenTexts.of(main.findViewById(R.id.search_root_view));
    assertTrue(keywords.toString(), keywords.contains("Trending searches") && keywords.contains("Aoi Sora"));
    // the pages the system rebuilds after the app was killed show the same
    SearchHotKeywordFragment hot = ScreenTexts.fragment(main.getSupportFragmentManager(), SearchHotKeywordFragment.class);
    assertEquals(ScreenTexts.of(hot.getView()), LibraryTaps.rebuilt(hot));

    searchView.setQuery("Aoi", true);
    GuestStart.settle();
    List<String> results = ScreenTexts.of(main.findViewById(R.id.search_root_view));
    assertTrue(results.toString(), results.contains("Stream") && results.contains("Local music"));
    assertTrue(results.toString(), results.contains("This Is Aoi Sora"));

    searchView.setQuery("", false);
    field.clearFocus();
    GuestStart.settle();
    field.requestFocus();
    GuestStart.settle();
    ((TabLayout) main.findViewById(R.id.search_tabs)).getTabAt(1).select();
    GuestStart.settle();
    List<String> history = ScreenTexts.of(main.findViewById(R.id.search_root_view));
    assertTrue(history.toString(), history.contains("Search history") && history.contains("Aoi"));
    SearchHistoryFragment past = ScreenTexts.fragment(main.getSupportFragmentManager(), SearchHistoryFragment.class);
    assertEquals(ScreenTexts.of(past.getView()), LibraryTaps.rebuilt(past));
  }

  @Test
  public void aQueryWithNoMatchSaysNoResultsAboveTheTrendingSearches() throws Exception {
    MainActivity main = GuestStart.openMain();
    GuestStart.tap(main.findViewById(R.id.main_tab_search));
    GuestStart.settle();
    ((CustomSearchView) main.findViewById(R.id.action_search)).setQuery("zzqx", true);
    GuestStart.settle();
    View list = main.findViewById(R.id.search_stream_inner_recycler_view);
    View noResult = ((View) list.getParent()).findViewById(R.id.view_no_search_result_layout);
    assertTrue(ScreenTexts.of(list).toString(), noResult.isShown() && list.isShown() && list.getTop() >= noResult.getBottom());
  }

  @Test
  public void seeAllOfASectionListsAllItsFinds() throws Exception {
    MainActivity main = GuestStart.openMain();
    GuestStart.tap(main.findViewById(R.id.main_tab_search));
    GuestStart.settle();
    ((CustomSearchView) main.findViewById(R.id.action_search)).setQuery("a", true);
    GuestStart.settle();
    RecyclerView results = main.findViewById(R.id.search_stream_inner_recycler_view);
    results.scrollToPosition(results.getAdapter().getItemCount() - 1);
    GuestStart.settle();
    // a section's "view all" (shown where the catalogue found more than the section shows)
    View viewAll = null;
    for (int i = 0; i < results.getChildCount(); i++) {
      View title = results.getChildAt(i).findViewById(R.id.view_all_title);
      if (title != null && title.getVisibility() == View.VISIBLE) viewAll = title;
    }
    assertNotNull("no view all", viewAll);
    GuestStart.tap(viewAll);
    GuestStart.settle();

    SearchStreamDetailFragment detail = ScreenTexts.fragment(main.getSupportFragmentManager(), SearchStreamDetailFragment.class);
    assertNotNull("no see-all list", detail);
    List<String> all = ScreenTexts.of(detail.getView());
    // its header counts all the section's finds, more than the section's five rows
    String header = all.stream().filter(text -> text.matches("\\d+ (songs|playlists|artists|albums)")).findFirst().orElse("");
    assertTrue(all.toString(), !header.isEmpty() && Integer.parseInt(header.split(" ")[0]) > 5);
    assertTrue(all.toString(), all.size() > 6);
  }

  @Test
  public void withoutTheMediaPermissionTheLocalTabAsksForIt() throws Exception {
    MainActivity main = GuestStart.openMain();
    GuestStart.tap(main.findViewById(R.id.main_tab_search));
    GuestStart.settle();

    ((CustomSearchView) main.findViewById(R.id.action_search)).setQuery("Harbor", true);
    GuestStart.settle();
    ((TabLayout) main.findViewById(R.id.search_tabs)).getTabAt(1).select();
    GuestStart.settle();

    View ask = main.findViewById(R.id.view_no_read_permission_button);
    assertTrue("no permission prompt view", ask != null && ask.isShown());
  }
}
