package com.lanretix.android.UtaPass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Jobs 1 and 2: the launcher opens HomeActivity, which leads a first launch to the login guide; "Guest" goes on to the
 * main screen with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class HomeActivityTest {

  @Test
  public void firstLaunchShowsTheLoginGuideWhoseGuestButtonOpensTheTabs() throws Exception {
    Activity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    Intent guide = nextAppActivity(home);
    assertEquals(LoginGuidingActivity.class.getName(), guide.getComponent().getClassName());

    Activity guiding = Robolectric.buildActivity(LoginGuidingActivity.class, guide).setup().get();
    guiding.findViewById(R.id.button_guest).performClick();
    Intent main = nextAppActivity(guiding);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

    Activity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
    Menu tabs = ((BottomNavigationView) mainScreen.findViewById(R.id.bottom_navigation_view)).getMenu();
    assertEquals(4, tabs.size());
  }

  private static Intent nextAppActivity(Activity from) throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      Thread.sleep(20);
    }
    Intent next;
    while ((next = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
      if (next.getComponent() != null) return next;
    }
    assertNotNull(from.getClass().getSimpleName() + " started no screen of the app", next);
    return null;
  }
}
