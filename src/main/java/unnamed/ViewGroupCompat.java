package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.RequiresApi;
import javax.annotation.Nonnull;

/**
 * Helper for accessing features in ViewGroup.
 */
class ViewGroupHelper {

    /**
     * Static and shared by every view group. Once cleared after a NoSuchMethodError, it is never
     * set back to true, and suppressLayout does nothing from then on.
     */
    public static boolean suppressLayoutSupported = true;

    public static Method childDrawingOrderMethod;
    /**
     * The reflective lookup is tried at most once. If it fails, childDrawingOrderMethod stays null
     * and every later call returns i.
     */
    public static boolean reflectionChecked;

    /**
     * Returns the index of the child to draw at the given step. Below API 29 the hidden
     * two-argument method is called through reflection; when that is not possible,
     * {@code i} is returned.
     *
     * @param i The current iteration.
     * @return The index of the child to draw this iteration.
     */
    public static int getChildDrawingOrder(@Nonnull ViewGroup viewGroup, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Api29Impl.getChildDrawingOrder(viewGroup, i);
        } else {
            if (!reflectionChecked) {
                try {
                    // The hidden method takes (childCount, i), which is why the invoke below
                    // passes getChildCount() first.
                    childDrawingOrderMethod = ViewGroup.class.getDeclaredMethod(
                            "getChildDrawingOrder", new Class[] {Integer.TYPE, Integer.TYPE});
                    // The method is not public, so it must be made accessible before invoke can
                    // call it.
                    childDrawingOrderMethod.setAccessible(true);
                } catch (NoSuchMethodException ignored) {
                    // No method available, ignore.
                }

                reflectionChecked = true;
            }

            if (childDrawingOrderMethod != null) {
                try {
                    // If the call fails with an access or invocation error, control falls through
                    // and i is returned, which means drawing order follows child index.
                    return (Integer) childDrawingOrderMethod.invoke(
                            viewGroup, viewGroup.getChildCount(), i);
                } catch (IllegalAccessException | InvocationTargetException ignored) {
                    // Ignore and return i.
                }
            }
            return i;
        }
    }

    /**
     * Suppresses or resumes layout of the group through the API 29 call; once that call
     * turns out to be missing, later calls do nothing.
     *
     * @param group The view group on which to suppress layout.
     * @param suppress True to suppress layout on this view group, false to allow layouts again.
     */
    @SuppressLint("NewApi")
    public static void suppressLayout(@Nonnull ViewGroup group, boolean suppress) {
        // This is reached below API 29 through setSuppressLayout. The API 29 call is still tried,
        // and NoSuchMethodError is taken to mean it is absent on this device.
        if (suppressLayoutSupported) {
            try {
                Api29Impl.suppressLayout(group, suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * Suppresses or resumes layout of the group, directly on API 29 and later and through
     * {@link #suppressLayout} before that.
     *
     * @param viewGroup The view group on which to suppress layout.
     * @param suppress True to suppress layout on this view group, false to allow layouts again.
     */
    public static void setSuppressLayout(@Nonnull ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29Impl.suppressLayout(viewGroup, suppress);
        } else {
            suppressLayout(viewGroup, suppress);
        }
    }

    /**
     * References to methods added in API 29 are kept in this nested class. Callers reach it
     * directly only after an SDK_INT check, except for the guarded attempt in suppressLayout.
     */
    @RequiresApi(29)
    public static class Api29Impl {

        @NotInlined
        public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
            viewGroup.suppressLayout(suppress);
        }

        @NotInlined
        public static int getChildDrawingOrder(ViewGroup viewGroup, int drawingStep) {
            return viewGroup.getChildDrawingOrder(drawingStep);
        }

    }
}
