/*
 * Measures the display size as a Rect for the current API level. getDisplayRect picks the API 30
 * helper, which reads the current window metrics, from Android R on, and otherwise the API 17
 * helper, which reads the display's real size. The legacy helper calls getRealSize by reflection
 * and falls back to getRectSize when that gives no size. The tag is used only for the legacy
 * helper's warnings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ScreenSizeHelper {
    @RequiresApi(api = 17)
    public static class Api17DisplayHelper {
        @NonNull
        public static Rect getBounds(@NonNull WindowManager windowManager) {
            // Real size includes system decoration areas; the rect keeps left and top at 0 and
            // sets only right and bottom.
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            Rect rect = new Rect();
            rect.right = point.x;
            rect.bottom = point.y;
            return rect;
        }
    }
    @RequiresApi(api = 30)
    public static class Api30DisplayHelper {
        @NonNull
        public static Rect getBounds(@NonNull WindowManager windowManager) {
            // Bounds of the current window's metrics, which may have a non-zero origin.
            return windowManager.getCurrentWindowMetrics().getBounds();
        }
    }
    public static class LegacyDisplayHelper {
        @NonNull
        public static Rect getBounds(@NonNull WindowManager windowManager) {
            Display display = windowManager.getDefaultDisplay();
            Point point = getRealSize(display);
            Rect rect = new Rect();
            // A zero width or height means the reflective call failed or gave nothing, so the
            // display's rect size is used instead.
            if(point.x != 0 && point.y != 0) {
                rect.right = point.x;
                rect.bottom = point.y;
            }
            else {
                display.getRectSize(rect);
            }
            return rect;
        }

        public static Point getRealSize(Display display) {
            Point point = new Point();
            try {
                // Any of the three reflection failures is logged and leaves the point at (0, 0),
                // which getBounds treats as the signal to fall back.
                Method method = Display.class.getDeclaredMethod("getRealSize", Point.class);
                method.setAccessible(true);
                method.invoke(display, point);
            }
            catch(NoSuchMethodException e) {
                Log.w(ScreenSizeHelper.getTag(), e);
            }
            catch(IllegalAccessException e1) {
                Log.w(ScreenSizeHelper.getTag(), e1);
            }
            catch(InvocationTargetException e2) {
                Log.w(ScreenSizeHelper.getTag(), e2);
            }
            return point;
        }
    }

    public static final String TAG;

    static {
        TAG = "ln4";
    }

    public static String getTag() {
        return ScreenSizeHelper.TAG;
    }

    @NonNull
    public static Rect getDisplayRect(@NonNull Context context) {
        WindowManager windowManager = (WindowManager)context.getSystemService("window");
        // "window" is the window-manager service name; SDK_INT 29 takes the API 17 helper and 30
        // or above takes the API 30 helper.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? ScreenSizeHelper.Api17DisplayHelper.getBounds(windowManager) : ScreenSizeHelper.Api30DisplayHelper.getBounds(windowManager);
    }
}
