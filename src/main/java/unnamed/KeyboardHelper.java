/*
 * Shows or hides the soft keyboard through the activity's InputMethodManager, and both static
 * helpers do nothing when that service is null. Instances only store the window's decor view, a
 * content view and a Handler, none of which the static methods use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

  public final Handler handler;
  public final View decorView;
  public final View contentView;

  public KeyboardHelper(Activity parent, View contentView) {
    this.decorView = parent.getWindow().getDecorView();
    this.contentView = contentView;
    // Looper.myLooper() is null on a thread without a looper, so the constructor must run on a
    // looper thread.
    this.handler = new Handler(Looper.myLooper());
  }

  public static void hideKeyboard(final Activity parent, final IBinder token) {
    InputMethodManager service = ((InputMethodManager) parent.getSystemService(Context.INPUT_METHOD_SERVICE));
    if (service != null) {
      service.hideSoftInputFromWindow(token, 0);
    }
  }

  public static void showKeyboard(final Activity parent, final View focusView) {
    InputMethodManager service = ((InputMethodManager) parent.getSystemService(Context.INPUT_METHOD_SERVICE));
    if (service != null) {
      service.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
    }
  }
}
