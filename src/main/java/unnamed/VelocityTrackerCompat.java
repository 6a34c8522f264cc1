/*
 * Adds per-axis velocity queries to the Android VelocityTracker across API levels. From API 34
 * each query goes straight to the platform methods through VelocityTrackerApi34. Below 34, axes 0
 * and 1 come from getXVelocity and getYVelocity, and rotary-encoder events are also fed to a
 * VelocityTracker2 kept for each tracker in a synchronized weak map, which answers the other axes.
 * addMovement, computeCurrentVelocity, clearTracker and recycleTracker must be called through this
 * class so that the side state is fed, computed and dropped together with the platform tracker.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

public final class VelocityTrackerCompat {
    /**
     * Weak keys let the state of an abandoned tracker be collected, and the synchronized wrapper
     * guards each map call made from different threads.
     */
    public static Map<VelocityTracker, VelocityTracker2> trackerStates;

    static {
        VelocityTrackerCompat.trackerStates = Collections.synchronizedMap(new WeakHashMap<>());
    }

    public static void addMovement(VelocityTracker tracker, MotionEvent event) {
        tracker.addMovement(event);
        if(!(Build.VERSION.SDK_INT >= 34)) {
            // 4194304: rotary encoder input source
            if(event.getSource() == 4194304) {
                // State is created lazily on the first rotary event, so a tracker that never
                // received one has no entry.
                if(!VelocityTrackerCompat.trackerStates.containsKey(tracker)) {
                    VelocityTrackerCompat.trackerStates.put(tracker, new VelocityTracker2());
                }

                VelocityTrackerCompat.trackerStates.get(tracker).addMovement(event);
            }
        }
    }

    public static void clearTracker(VelocityTracker tracker) {
        tracker.clear();
        VelocityTrackerCompat.removeTrackerState(tracker);
    }

    public static void computeCurrentVelocity(VelocityTracker tracker, int units) {
        // Float.MAX_VALUE is the cap, so velocities are in effect not clamped.
        VelocityTrackerCompat.computeCurrentVelocity(tracker, units, 3.4028235E+38f);
    }

    public static void computeCurrentVelocity(VelocityTracker tracker, int units, float maxVelocity) {
        tracker.computeCurrentVelocity(units, maxVelocity);
        // The fallback state is computed only when it exists, that is after a rotary event below
        // API 34.
        VelocityTracker2 trackerState = VelocityTrackerCompat.getTrackerState(tracker);
        if(trackerState != null) {
            trackerState.computeCurrentVelocity(units, maxVelocity);
        }
    }

    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        if(Build.VERSION.SDK_INT >= 34) {
            return VelocityTrackerCompat.VelocityTrackerApi34.getAxisVelocity(tracker, axis);
        }
        if(axis == 0) {
            return tracker.getXVelocity();
        }
        if(axis == 1) {
            return tracker.getYVelocity();
        }
        // Any axis other than 0 and 1, such as the scroll axis 26, is read from the fallback
        // state, and 0 is returned when no state exists.
        VelocityTracker2 trackerState = VelocityTrackerCompat.getTrackerState(tracker);
        return trackerState == null ? 0f : trackerState.getVelocity(axis);
    }

    public static float getAxisVelocity(VelocityTracker tracker, int axis, int pointerId) {
        if(Build.VERSION.SDK_INT >= 34) {
            return VelocityTrackerCompat.VelocityTrackerApi34.getAxisVelocity(tracker, axis, pointerId);
        }
        if(axis == 0) {
            return tracker.getXVelocity(pointerId);
        }
        // Per-pointer queries have no fallback, so below API 34 every axis other than 0 and 1
        // gives 0.
        return axis == 1 ? tracker.getYVelocity(pointerId) : 0f;
    }

    public static VelocityTracker2 getTrackerState(VelocityTracker tracker) {
        return VelocityTrackerCompat.trackerStates.get(tracker);
    }

    @ReplaceWith(expression = "tracker.getXVelocity(pointerId)")
    @Deprecated
    public static float getXVelocityLegacy(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    @ReplaceWith(expression = "tracker.getYVelocity(pointerId)")
    @Deprecated
    public static float getYVelocityLegacy(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }

    public static boolean isAxisSupported(VelocityTracker tracker, int axis) {
        if(Build.VERSION.SDK_INT >= 34) {
            return VelocityTrackerCompat.VelocityTrackerApi34.isAxisSupported(tracker, axis);
        }
        // 26: scroll axis, handled by the fallback tracker
        return axis == 26 || axis == 0 || axis == 1;
    }

    public static void recycleTracker(VelocityTracker tracker) {
        tracker.recycle();
        VelocityTrackerCompat.removeTrackerState(tracker);
    }

    /**
     * Called by clearTracker and recycleTracker; after removal, the next rotary event starts a
     * fresh state.
     */
    public static void removeTrackerState(VelocityTracker tracker) {
        VelocityTrackerCompat.trackerStates.remove(tracker);
    }

    /**
     * Holds the calls that exist only from API 34; each is reached only behind an SDK_INT check.
     */
    @RequiresApi(34)
    public static class VelocityTrackerApi34 {
        public static float getAxisVelocity(VelocityTracker tracker, int axis) {
            return tracker.getAxisVelocity(axis);
        }

        public static float getAxisVelocity(VelocityTracker tracker, int axis, int pointerId) {
            return tracker.getAxisVelocity(axis, pointerId);
        }

        public static boolean isAxisSupported(VelocityTracker tracker, int axis) {
            return tracker.isAxisSupported(axis);
        }
    }

    /**
     * A source-only marker for axis ints, with no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface TrackableAxis {
    }
}
