/*
 * Keeps one tracker per activity, keyed by the activity's hashCode, that scans the activity's root
 * view hierarchy and hands each qualifying view to ViewEventLogger. attach creates and stores a
 * tracker and calls startTracking, which registers the tracker as a global layout listener and
 * runs a first scan. Every later layout pass calls onGlobalLayout and scans again. detach removes
 * the map entry and unregisters the listener. Each entry point is wrapped in CrashShield checks,
 * so a failure is passed to CrashShield and the call returns instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityViewTracker implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Map from activity hashCode to its tracker; attach and detach do a check followed by a put or
     * remove on this plain HashMap without any locking.
     */
    public static final Map<Integer, ActivityViewTracker> trackers = new HashMap<>();
    public static final String emptyString = "";
    public static final int MAX_TEXT_LENGTH = 300;
    /**
     * Weak, so the tracker does not keep a finished activity alive; get() can then return null,
     * which the scan checks for.
     */
    public WeakReference<Activity> activityRef;
    /**
     * True while the layout listener should be registered; getAndSet in startTracking and
     * stopTracking makes each act only once per change of state.
     */
    public AtomicBoolean attached;
    /**
     * Bound to the main looper, so scans requested from other threads are posted to the UI thread.
     */
    public final Handler h;

    public ActivityViewTracker(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.h = new Handler(Looper.getMainLooper());
        this.attached = new AtomicBoolean(false);
    }

    /**
     * Static accessor used by the inner Runnable; it returns null when CrashShield has flagged
     * this class or the read throws.
     */
    public static WeakReference getActivityReference(ActivityViewTracker tracker) {
        if (CrashShield.isObjectCrashing(ActivityViewTracker.class)) {
            return null;
        }
        try {
            return tracker.activityRef;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, ActivityViewTracker.class);
            return null;
        }
    }

    /**
     * Does nothing if a tracker already exists for this hashCode, so repeated calls for one
     * activity register only one listener.
     */
    public static void attach(Activity activity) {
        if (!CrashShield.isObjectCrashing(ActivityViewTracker.class)) {
            try {
                int activityId = activity.hashCode();
                Map map = trackers;
                if (!map.containsKey(Integer.valueOf(activityId))) {
                    ActivityViewTracker tracker = new ActivityViewTracker(activity);
                    map.put(Integer.valueOf(activityId), tracker);
                    tracker.startTracking();
                }
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, ActivityViewTracker.class);
            }
        }
    }

    /**
     * Removes the map entry first, then unregisters the listener; nothing happens if the activity
     * was never attached.
     */
    public static void detach(Activity activity) {
        if (!CrashShield.isObjectCrashing(ActivityViewTracker.class)) {
            try {
                int activityId = activity.hashCode();
                Map map = trackers;
                if (map.containsKey(Integer.valueOf(activityId))) {
                    ActivityViewTracker tracker = (ActivityViewTracker) map.get(Integer.valueOf(activityId));
                    map.remove(Integer.valueOf(activityId));
                    tracker.stopTracking();
                }
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, ActivityViewTracker.class);
            }
        }
    }

    /**
     * Builds the scan as a Runnable and makes sure it runs on the main thread, since views may
     * only be read there.
     */
    public final void processCurrentViews() {
        if (!CrashShield.isObjectCrashing(this)) {
            try {
                Runnable processViews = new Runnable() {
                    @Override
                    public void run() {
                        if (!CrashShield.isObjectCrashing(this)) {
                            try {
                                // The root view and the activity both come from the weak
                                // reference; if either is null the whole scan is skipped.
                                View decorView = ViewUtils.getRootView((Activity) ActivityViewTracker.getActivityReference(ActivityViewTracker.this).get());
                                Activity activity = (Activity) ActivityViewTracker.getActivityReference(ActivityViewTracker.this).get();
                                if (decorView != null && activity != null) {
                                    for (View view : cK3.a(decorView)) {
                                        // Views that SensitiveFieldDetector flags are skipped
                                        // before any string is read from them.
                                        if (!SensitiveFieldDetector.isSensitiveField(view)) {
                                            String viewText = cK3.d(view);
                                            // Only a non-empty string of at most 300 characters
                                            // leads to a log call, so a 12-character string is
                                            // logged and a 301-character one is not. The string
                                            // itself is not passed on; ViewEventLogger gets the
                                            // view, the root and the activity's local class name.
                                            if (!viewText.isEmpty() && viewText.length() <= 300) {
                                                ViewEventLogger.logViewEvent(view, decorView, activity.getLocalClassName());
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            } catch (Throwable th) {
                                // Exceptions from the scan are dropped without reporting; only
                                // other Throwables, such as Errors, reach CrashShield.
                                CrashShield.handleThrowable(th, this);
                            }
                        }
                    }
                };
                // Runs inline when already on the main thread, so the first scan from
                // startTracking happens at once; on any other thread it is posted.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    processViews.run();
                } else {
                    this.h.post(processViews);
                }
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, this);
            }
        }
    }

    /**
     * getAndSet(true) lets only the first call go on; later calls return until stopTracking clears
     * the flag.
     */
    public final void startTracking() {
        if (!CrashShield.isObjectCrashing(this)) {
            try {
                if (!this.attached.getAndSet(true)) {
                    View rootView = ViewUtils.getRootView(this.activityRef.get());
                    if (rootView != null) {
                        ViewTreeObserver observer = rootView.getViewTreeObserver();
                        // A ViewTreeObserver that is no longer alive must not be used, so
                        // registration and the first scan are skipped in that case.
                        if (observer.isAlive()) {
                            observer.addOnGlobalLayoutListener(this);
                            processCurrentViews();
                        }
                    }
                }
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, this);
            }
        }
    }

    public final void stopTracking() {
        if (!CrashShield.isObjectCrashing(this)) {
            try {
                // Acts only if tracking was on, and it clears the flag before removing the
                // listener, so a second call does nothing.
                if (this.attached.getAndSet(false)) {
                    View rootView = ViewUtils.getRootView(this.activityRef.get());
                    if (rootView != null) {
                        ViewTreeObserver observer = rootView.getViewTreeObserver();
                        if (observer.isAlive()) {
                            observer.removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, this);
            }
        }
    }

    /**
     * Called by the view tree after each layout pass, so every layout change triggers a full
     * rescan of the hierarchy.
     */
    @Override
    public void onGlobalLayout() {
        if (!CrashShield.isObjectCrashing(this)) {
            try {
                processCurrentViews();
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, this);
            }
        }
    }
}
