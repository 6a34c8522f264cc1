package com.lanretix.android.UtaPass.stream;

import static com.lanretix.android.UtaPass.stream.StreamPages.page;
import static com.lanretix.android.UtaPass.stream.StreamPages.scrollTo;
import static com.lanretix.android.UtaPass.stream.StreamPages.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.library.LibraryTaps;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.stream.category.CategoryFragment;
import com.lanretix.android.UtaPass.stream.whatsnew.WhatsNewFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A new user agrees to the terms, continues as a guest, is logged in as the trial guest and gets the home
 * feed: the stream tab lists the server's modules (spotlights, the daily mixes, ...); a module's title opens its own
 * page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class StreamHomeFeedTest {

  @Test
  public void aGuestIsLoggedInAndTheStreamTabShowsTheHomeModules() throws Exception {
    MainActivity main = GuestStart.openMain();
    List<String> texts = ScreenTexts.of(main.findViewById(R.id.stream_recycler_view));
    assertTrue(texts.toString(), texts.contains("Your daily mix"));
    assertTrue(texts.toString(), texts.contains("Daily Mix 1"));
  }

  @Test
  public void aFolderModuleOpensItsCategoryAndWhatsNewItsWeeklyReleases() throws Exception {
    MainActivity main = GuestStart.openMain();
    RecyclerView feed = main.findViewById(R.id.stream_recycler_view);
    scrollTo(feed, "Mood");
    tapText(feed, "Mood");
    assertEquals(CategoryFragment.class, page(main).getClass());
    assertTrue(ScreenTexts.of(page(main).requireView()).contains("Morning Commute"));

    main.getSupportFragmentManager().popBackStackImmediate();
    scrollTo(feed, "What's new");
    tapText(feed, "What's new");
    assertEquals(WhatsNewFragment.class, page(main).getClass());
    List<String> texts = ScreenTexts.of(page(main).requireView());
    assertTrue(texts.toString(), texts.contains("New This Week"));
    assertEquals(texts, LibraryTaps.rebuilt(page(main)));
  }
}
