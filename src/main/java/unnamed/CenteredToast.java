/*
 * Shows a message as a system toast placed higher up the screen, from either a string resource or
 * a literal text.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class CenteredToast extends Toast {
  public CenteredToast(Context context) {
    super(context);
  }

  public static void showCenteredResId(Context context, int resId, int duration) {
    Toast toast = Toast.makeText(context, resId, duration);
    // Gravity pins the toast to the bottom centre. The vertical margin of 0.345 then lifts it by
    // that fraction of the container height, about a third of the way up.
    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    toast.setMargin(0f, 0.345f);
    toast.show();
  }

  public static void showCenteredText(Context context, CharSequence text, int duration) {
    Toast toast = Toast.makeText(context, text, duration);
    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    toast.setMargin(0f, 0.345f);
    toast.show();
  }
}
