package com.lanretix.android.UtaPass.stream;

import static org.junit.Assert.assertTrue;


import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 2 and 7: a new user agrees to the terms, continues as a guest, is logged in as the trial guest and gets the home
 * feed: the stream tab lists the server's modules (spotlights, the daily mixes, ...).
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
}
