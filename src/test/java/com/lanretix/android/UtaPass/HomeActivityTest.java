package com.lanretix.android.UtaPass;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The launcher opens HomeActivity, which leads a first launch to the login guide; "Guest" goes on to the
 * main screen with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class HomeActivityTest {

  @Test
  public void firstLaunchShowsTheLoginGuideWhoseGuestButtonOpensTheTabs() throws Exception {
    // GuestStart asserts each screen on the way: HomeActivity -> LoginGuidingActivity -> (Guest) MainActivity
    MainActivity main = GuestStart.openMain();
    Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getMenu();
    assertEquals(4, tabs.size());
  }
}
