package com.lanretix.android.UtaPass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The start every job test shares, as a user takes it (job 2): the launcher opens HomeActivity, the login guide's
 * "Guest" opens MainActivity. No server answers, so the guest stays logged out. Tests that use it run the app as
 * {@code @Config(application = HostedApplication.class)}.
 */
public final class GuestStart {
  private GuestStart() {}

  public static MainActivity openMain(Intent launch) throws InterruptedException {
    Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    Activity guiding = Robolectric.buildActivity(LoginGuidingActivity.class,
        next(home, LoginGuidingActivity.class)).setup().get();
    guiding.findViewById(R.id.button_guest).performClick();
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next(guiding, MainActivity.class)).setup().get();
    settle();
    while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
      // the screens and prompts started before the main screen was up are not the test's
    }
    return main;
  }

  public static MainActivity openMain() throws InterruptedException {
    return openMain(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
  }

  /** Runs the main looper, its delayed tasks included, while the app's background work posts back to it. */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      Thread.sleep(20);
    }
  }

  /** The next screen of this app that {@code from} started; it must be a {@code expected}. */
  public static Intent next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
    settle();
    Intent next;
    while ((next = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
      if (next.getComponent() != null) break;
    }
    assertNotNull(from.getClass().getSimpleName() + " started no screen of the app", next);
    assertEquals(expected.getName(), next.getComponent().getClassName());
    return next;
  }
}
