package com.lanretix.android.UtaPass.stream;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.main.fragment.MainFragment;

import java.time.Duration;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * What a user of the stream pages does in the tests of this package: opens the app with a utapass:// link (as the
 * app's own links, notices and spotlights do), taps a view by its id or by the text it shows, and finds the page on top.
 */
final class StreamPages {
  private StreamPages() {}

  /** The app started from the link, the guest start taken, on the main screen. */
  static MainActivity openLink(String link) throws InterruptedException {
    MainActivity main = GuestStart.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    // the app opens the link's page once the main screen and its login are up
    for (int i = 0; i < 10 && page(main) instanceof MainFragment; i++) GuestStart.settle();
    GuestStart.settle();
    return main;
  }

  /** Scrolls the list, module by module, until the text shows (walked again while modules still come in). */
  static void scrollTo(RecyclerView list, String text) throws InterruptedException {
    for (int pass = 0; pass < 5 && ScreenTexts.find(list, text) == null; pass++) {
      GuestStart.settle();
      for (int i = 0; i < list.getAdapter().getItemCount() && ScreenTexts.find(list, text) == null; i++) {
        list.scrollToPosition(i);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
    }
  }

  /** The page the app shows over its tabs (the last one added to the main container). */
  static Fragment page(MainActivity main) {
    return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
  }

  /** Taps the item that shows the text, as a user does: the nearest view from the text up that takes a click, shown with a size. */
  static void tapText(View root, String text) throws InterruptedException {
    View view = ScreenTexts.find(root, text);
    assertNotNull("no \"" + text + "\" in " + ScreenTexts.of(root), view);
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
    GuestStart.tap(view);
    GuestStart.settle();
  }

  /** Taps the view of that id inside the part of the screen that shows the text (a module and its "see all"), shown with a size. */
  static void tapIdNear(View root, String text, int id) throws InterruptedException {
    GuestStart.tap(idNear(root, text, id));
    GuestStart.settle();
  }

  /** The view of that id inside the part of the screen that shows the text. */
  static <T extends View> T idNear(View root, String text, int id) {
    View view = ScreenTexts.find(root, text);
    assertNotNull("no \"" + text + "\" in " + ScreenTexts.of(root), view);
    View target = null;
    while (target == null && view.getParent() instanceof View) {
      view = (View) view.getParent();
      target = view.findViewById(id);
    }
    assertNotNull("no view of that id near \"" + text + "\"", target);
    return (T) target;
  }
}
