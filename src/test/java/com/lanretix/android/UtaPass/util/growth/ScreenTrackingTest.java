package com.lanretix.android.UtaPass.util.growth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.main.MainActivity;

import io.repro.android.Repro;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screens a user opens are tracked through the app's trackers (Repro's stand-in keeps what it gets), and
 * the logged-in guest's user properties reach them (its user id and status).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class ScreenTrackingTest {

  @Test
  public void theScreensTheGuestOpensAreTracked() throws Exception {
    MainActivity main = GuestStart.openMain();
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.main_tab_search).performClick();
    GuestStart.settle();
    List<String> screens = Repro.getTrackedEvents().stream().map(e -> e.name).collect(Collectors.toList());
    assertTrue(screens.toString(), screens.containsAll(List.of("Stream", "Library", "Search")));
    assertNotNull("no user id", Repro.getUserID());
    assertNotNull("no user status", Repro.getUserProfile().get("User status"));
  }
}
