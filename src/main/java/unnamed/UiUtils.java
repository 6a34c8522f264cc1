/*
 * Small UI helpers: equality that accepts nulls, finding the Activity behind a Context, logging
 * that can be switched off, and a rectangle containment test with an inset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.Log;
import androidx.annotation.Nullable;
import javax.annotation.Nonnull;

public final class UiUtils {

    public static boolean objectsEqual(@Nullable final Object o1, @Nullable final Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }

    @Nullable
    public static Activity findActivity(@Nullable Context cont) {
        if (cont == null) {
            return null;
        }
        if (cont instanceof Activity) {
            return (Activity) cont;
        }
        // Wrapped contexts are unwrapped through getBaseContext until an Activity or a non-wrapper
        // is reached.
        if (cont instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) cont).getBaseContext());
        }
        return null;
    }

    public static void log(final String tag, final int level, final String format, Object... args) {
        // Formatting happens only when logging is on, so disabled logging costs no String.format
        // call.
        if (Tooltip2.loggingEnabled) {
            switch (level) {
                // VERBOSE, DEBUG, INFO and any unknown level all go to debug; only WARN and ERROR
                // have calls of their own.
                case Log.VERBOSE:
                    Logger3.debug(tag, String.format(format, args));
                    break;
                case Log.DEBUG:
                    Logger3.debug(tag, String.format(format, args));
                    break;
                case Log.INFO:
                    Logger3.debug(tag, String.format(format, args));
                    break;
                case Log.WARN:
                    Logger3.warn(tag, String.format(format, args));
                    break;
                case Log.ERROR:
                    Logger3.error(tag, String.format(format, args));
                    break;
                default:
                    Logger3.debug(tag, String.format(format, args));
                    break;
            }
        }
    }

    public static boolean isInsetContained(@Nonnull final Rect parentRect, @Nonnull final Rect childRect, final int t) {
        // Shrinks the child by t on every side before the test; for example, parent (0,0,100,100)
        // and child (-5,-5,105,105) with t of 5 checks (0,0,100,100), which is contained.
        return parentRect.contains(childRect.left + t, childRect.top + t, childRect.right - t, childRect.bottom - t);
    }
}
