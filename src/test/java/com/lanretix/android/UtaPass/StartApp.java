package com.lanretix.android.UtaPass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUiAutomation;

/**
 * The start: the host's part of starting the app as Android would. UtaPassApplication is created by Robolectric
 * from the manifest; then the launcher intent (or ACTION_VIEW with -Dstart.link=URI or -Dstart.file=PATH) goes to
 * the activity the manifest resolves it to; each activity the app starts in turn is brought up the same way, and
 * -Dstart.tap=ID touches the view of that id name on the screen reached (a user's choice, such as the login guide's
 * Guest) at its centre, as a finger does, so an overlay over it (a tutorial) takes the touch, -Dstart.tap=text:WORDS
 * the view showing those words (or the item around them that takes the click), and back presses Back, print prints
 * the screen reached; a text not shown is first looked for by scrolling the screen's lists, as a user does; a tapped
 * view must be shown and have a size. -Dstart.qualifiers=... sets the device's resource qualifiers (e.g. h1200dp for
 * a tall screen). The main looper runs until idle, the top screen is printed (class, id name, text and place of each
 * visible view) and a PNG of its window, with a dialog that shows over it, is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInHost.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    String qualifiers = System.getProperty("start.qualifiers", "");
    if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
    Activity top = follow(startIntent(), null);
    // -Dstart.tap=ID1,ID2: the user's taps, by view id name, each on the screen the last one led to
    for (String id : System.getProperty("start.tap", "").split(",")) {
      if (id.isEmpty()) continue;
      if (id.equals("back")) {
        top.onBackPressed();
      } else if (id.startsWith("query:")) {
        ((androidx.appcompat.widget.SearchView) top.findViewById(R.id.action_search)).setQuery(id.substring(6), true);
        GuestStart.settle();
      } else if (id.startsWith("focus:")) {
        top.findViewById(top.getResources().getIdentifier(id.substring(6), "id", top.getPackageName())).requestFocus();
        GuestStart.settle();
      } else if (id.equals("wait")) {
        for (int i = 0; i < 5; i++) GuestStart.settle();
      } else if (id.equals("print")) {
        printScreen(top);
        continue;
      } else {
        View view = id.startsWith("text:") ? findText(top, id.substring(5))
            : find(top, top.getResources().getIdentifier(id, "id", top.getPackageName()));
        assertNotNull("no view " + id + " on " + top.getClass().getName(), view);
        touch(view);
      }
      // the screen it opens comes up at once, as on a device: the app ends its process soon after its last screen;
      // what slides (a drawer, a sheet) moves as the device draws its frames
      GuestStart.drawFrames(top);
      Intent next = nextAppActivity();
      for (int i = 0; next == null && i < 10; i++) {
        // a choice in a dialog leads on through the app's background work
        GuestStart.denyPermissionPrompt(top);
        GuestStart.settle();
        next = nextAppActivity();
      }
      top = follow(next, top);
    }
    View root = printScreen(top);
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    // a dialog that shows is a window of its own over the screen, which it dims as Android does
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
      if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
        canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
      }
      View window = dialog.getWindow().getDecorView();
      int[] at = new int[2];
      window.getLocationOnScreen(at);
      canvas.translate(at[0], at[1]);
      window.draw(canvas);
    }
    File png = new File("target/start.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("window saved to " + png.getAbsolutePath());
  }

  /**
   * A user's tap: only on a view that is shown and has a size, a finger's touch at its centre on the screen, which
   * the top-most window there takes (an overlay over the view takes it, as on a device).
   */
  public static void touch(View view) {
    assertTrue(view + " is not shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    long down = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
          at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
      ShadowUiAutomation.injectInputEvent(event);
      event.recycle();
    }
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  private static View printScreen(Activity top) {
    View root = top.getWindow().getDecorView();
    System.out.println("screen: " + top.getClass().getName());
    print(root, "  ");
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("dialog over it:");
      print(dialog.getWindow().getDecorView(), "  ");
    }
    return root;
  }

  /** The view of that id in the dialog on top of the screen if one shows, else on the screen. */
  private static View find(Activity top, int id) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
    return view != null ? view : top.findViewById(id);
  }

  /**
   * The view showing that text in the dialog on top if one shows, else on the screen; a touch on it reaches the item
   * around it that takes the click.
   */
  private static View findText(Activity top, String text) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    View view = dialog != null && dialog.isShowing() ? ScreenTexts.find(dialog.getWindow().getDecorView(), text) : null;
    if (!onScreen(view)) view = ScreenTexts.find(top.getWindow().getDecorView(), text);
    if (!onScreen(view)) view = scrollTo(top.getWindow().getDecorView(), text);
    return view;
  }

  /**
   * Whether the view's centre is on the screen, not cut off by the list or page it is in: where a finger can touch it.
   * The visible rect is in the view's scrolled content (a one-line button's text scrolls to centre its words).
   */
  private static boolean onScreen(View view) {
    Rect shown = new Rect();
    return view != null && view.getLocalVisibleRect(shown)
        && shown.contains(view.getScrollX() + view.getWidth() / 2, view.getScrollY() + view.getHeight() / 2);
  }

  /** A user's scrolling: each shown list on the screen is scrolled, item by item, until the text shows. */
  private static View scrollTo(View root, String text) {
    if (!root.isShown()) return null;
    if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
      RecyclerView list = (RecyclerView) root;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View view = ScreenTexts.find(list, text);
        if (onScreen(view)) return view;
      }
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View view = scrollTo(((ViewGroup) root).getChildAt(i), text);
        if (view != null) return view;
      }
    }
    return null;
  }

  /** Brings up each activity the app starts in itself, from the given intent on; the last one is on top. */
  private static Activity follow(Intent intent, Activity top) throws Exception {
    for (int hops = 0; intent != null && hops < 5; hops++) {
      ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
      assertNotNull("no activity for " + intent, info);
      Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
      GuestStart.settle();
      top = controller.get();
      GuestStart.denyPermissionPrompt(top);
      GuestStart.settle();
      intent = nextAppActivity();
    }
    assertNotNull(top);
    return top;
  }

  /** The next activity the app started in itself; requests to other apps (a permission prompt) are passed over. */
  private static Intent nextAppActivity() {
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent next;
    while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
      if (info != null && pkg.equals(info.activityInfo.packageName)) return next;
      System.out.println("passed over: " + next);
    }
    return null;
  }

  private static Intent startIntent() {
    String link = System.getProperty("start.link", "");
    String file = System.getProperty("start.file", "");
    if (!link.isEmpty()) {
      return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }
    if (!file.isEmpty()) {
      return new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(file).getAbsoluteFile()), "audio/*");
    }
    return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) return;
    String id = view.getId() == View.NO_ID ? "" : idName(view);
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text
        + " @" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }

  private static String idName(View view) {
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return String.valueOf(view.getId());
    }
  }
}
