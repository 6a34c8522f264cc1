package com.lanretix.android.UtaPass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start every job test shares, as a user takes it: the launcher opens HomeActivity, the login guide's
 * "Guest" opens MainActivity. Under {@code @Config(application = HostedApplication.class)} no server answers, so the
 * guest stays logged out; under {@link StandInHost} the user agrees to the terms the stand-in serves, and the guest logs in.
 */
public final class GuestStart {
  private GuestStart() {}

  public static MainActivity openMain(Intent launch) throws InterruptedException {
    Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    // a server that answers asks a new user to agree to its terms first
    waitFor(() -> agreement() != null || Shadows.shadowOf(home).peekNextStartedActivity() != null);
    Dialog agreement = agreement();
    if (agreement != null) {
      tap(agreement.findViewById(R.id.layout_action_primary));
      settle();
    }
    denyPermissionPrompt(home);
    Activity guiding = Robolectric.buildActivity(LoginGuidingActivity.class,
        next(home, LoginGuidingActivity.class)).setup().get();
    tap(guiding.findViewById(R.id.button_guest));
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next(guiding, MainActivity.class)).setup().get();
    settle();
    while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
      // the screens and prompts started before the main screen was up are not the test's
    }
    return main;
  }

  /** A user's tap: only on a view that is shown and has a size. */
  public static void tap(View view) {
    assertNotNull(view);
    assertTrue(view + " is not shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    view.performClick();
  }

  private static Dialog agreement() {
    Dialog latest = ShadowDialog.getLatestDialog();
    return latest != null && latest.isShowing() && latest.findViewById(R.id.layout_action_primary) != null ? latest : null;
  }

  public static MainActivity openMain() throws InterruptedException {
    return openMain(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
  }

  /** The user's answer to the system's permission prompt that the screen asked for last: deny, once. */
  public static void denyPermissionPrompt(Activity top) {
    ShadowActivity.PermissionsRequest request = Shadows.shadowOf(top).getLastRequestedPermission();
    if (request == null || !answered.add(request)) return;
    int[] results = new int[request.requestedPermissions.length];
    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
    top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
  }

  private static final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

  /** Runs the main looper, its delayed tasks included, while the app's background work posts back to it. */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      Thread.sleep(20);
    }
  }

  /** Draws the screen's frames for a second, as a device does: what slides (a drawer, a sheet, a pager) moves as they are drawn. */
  public static void drawFrames(Activity top) {
    View window = top.getWindow().getDecorView();
    Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 20; i++) {
      window.draw(frame);
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
  }

  /** Settles until {@code done} holds, as long as a slow host's background work may take. */
  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 30 && !done.getAsBoolean(); i++) settle();
  }

  /** The next screen of this app that {@code from} started; it must be a {@code expected}. */
  public static Intent next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
    Intent[] next = new Intent[1];
    waitFor(() -> {
      while ((next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
        if (next[0].getComponent() != null) return true;
      }
      return false;
    });
    assertNotNull(from.getClass().getSimpleName() + " started no screen of the app", next[0]);
    assertEquals(expected.getName(), next[0].getComponent().getClassName());
    return next[0];
  }
}
