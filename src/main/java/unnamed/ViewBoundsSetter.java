/*
 * Sets all four bounds of a view in one call through the platform's setLeftTopRightBottom, which
 * is kept in an API 29 helper class. If that method turns out to be missing, a static flag shared
 * by all instances is cleared.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(22)
public class ViewBoundsSetter extends yi4 {
    // Cleared once the platform setLeftTopRightBottom() turns out to be missing
    public static boolean canUseLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    @Override
    public void f(@NonNull View view, int left, int top, int right, int bottom) {
        // Once the flag is cleared, calls do nothing and the bounds are left unchanged.
        if (canUseLeftTopRightBottom) {
            try {
                Api29Impl.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canUseLeftTopRightBottom = false;
            }
        }
    }

    @RequiresApi(29)
    public static class Api29Impl {
        @Bl0
        public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        }
    }
}
