/*
 * Sets a view's transition visibility, deferring to the superclass on API 28 and otherwise calling
 * View.setTransitionVisibility through Api29Impl. A static flag shared by all instances turns the
 * direct call off for good after it fails once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class TransitionVisibilityCompat extends ViewBoundsSetter {
    public static boolean transitionVisibilityEnabled = true;

    @Override
    @SuppressLint({"NewApi"})
    public void applyTransitionVisibility(@NonNull View view, int visibility) {
        // Only API 28 exactly takes the superclass path; every other level tries the direct call
        // while the flag is still true.
        if (Build.VERSION.SDK_INT == 28) {
            super.applyTransitionVisibility(view, visibility);
        } else if (transitionVisibilityEnabled) {
            try {
                Api29Impl.setTransitionVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                // The method is missing on this device; stop trying.
                transitionVisibilityEnabled = false;
            }
        }
    }

    @RequiresApi(29)
    public static class Api29Impl {
        @DoNotInline
        public static void setTransitionVisibility(View view, int visibility) {
            view.setTransitionVisibility(visibility);
        }
    }
}
