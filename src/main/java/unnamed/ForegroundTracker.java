/*
 * Tracks whether any of the app's activities is on screen by listening to activity lifecycle
 * callbacks, and posts a ForegroundEvent on the event bus each time that state flips. A resume
 * marks the app foreground at once and stores the activity in two weak references. A pause clears
 * one of them and schedules a delayed check on the handler. When the app moves from one activity
 * to the next, the next resume cancels that check, so no background event is posted. register must
 * be called with the application before any callback arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = "";
    public static final int WHAT_CHECK_BACKGROUND = 0;
    /**
     * Grace period in milliseconds between a pause and the background check; a resume arriving
     * within it cancels the check.
     */
    public static final long CHECK_DELAY_MS = 200L;
    public boolean isForeground = false;
    /**
     * Last resumed activity, read by getResumedActivity; it stays set across pauses.
     */
    public WeakReference<Activity> resumedActivity;
    /**
     * Points to the same activity as resumedActivity but is cleared on pause, so an empty
     * reference at check time means no resume followed the pause.
     */
    public WeakReference<Activity> pausedActivity;
    public final Bj appManager;
    public final EventBus eventBus;

    // Reports the app as backgrounded when no activity was resumed within the delay after a pause.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_CHECK_BACKGROUND) {
                // Only a transition from foreground posts false; a repeated check while already in
                // the background posts nothing.
                if (isForeground && pausedActivity.get() == null) {
                    isForeground = false;
                    eventBus.post(new ForegroundEvent(false));
                }
            }
        }
    };

    @Inject
    public ForegroundTracker(EventBus eventBus, Bj appManager) {
        this.eventBus = eventBus;
        this.appManager = appManager;
    }

    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The package name of the resumed activity's class is compared against the prefix; with no
     * resumed activity, or a class with no package, the empty string is compared instead.
     */
    public boolean isInAppPackage() {
        String packageName;
        Package pkg;
        Activity currentAct = getResumedActivity();
        if (currentAct == null || (pkg = currentAct.getClass().getPackage()) == null) {
            packageName = "";
        } else {
            packageName = pkg.getName();
        }
        if (packageName == null) {
            return false;
        }
        return packageName.startsWith("");
    }

    /**
     * Returns null before the first resume, or once the referenced activity has been garbage
     * collected.
     */
    public Activity getResumedActivity() {
        if (resumedActivity == null) {
            return null;
        }
        return resumedActivity.get();
    }

    public void finishTask() {
        Activity currentAct = getResumedActivity();
        if (currentAct != null) {
            // If finishAffinity throws, only the current activity is finished.
            try {
                getResumedActivity().finishAffinity();
            } catch (Exception e) {
                currentAct.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both references are replaced on every resume, so a check scheduled by an earlier pause
        // sees a live pausedActivity.
        resumedActivity = new WeakReference<>(activity);
        pausedActivity = new WeakReference<>(activity);

        // Cancels the check scheduled by the previous pause. For example, a pause at 0 ms followed
        // by a resume at 120 ms never reports background.
        handler.removeMessages(WHAT_CHECK_BACKGROUND);
        // The true event is posted only on the transition, not on every resume.
        if (!isForeground) {
            isForeground = true;
            eventBus.post(new ForegroundEvent(true));
        }
        if (activity != null) {
            KKDebug.d(TAG, "onActivityResumed: " + activity.getClass().getName());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Removing any earlier message before sending keeps at most one check pending and restarts
        // the delay. With a pause at 0 ms and no resume, the handler posts false at about 200 ms.
        pausedActivity.clear();
        handler.removeMessages(WHAT_CHECK_BACKGROUND);
        handler.sendEmptyMessageDelayed(WHAT_CHECK_BACKGROUND, CHECK_DELAY_MS);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The first-time flag is cleared only while it is set, and only when an activity whose
        // simple class name is MainActivity is destroyed.
        if (appManager.isFirstTime()) {
            if (activity != null && "MainActivity".equals(activity.getClass().getSimpleName())) {
                KKDebug.i(TAG, "setIsFirstTime: false");
                appManager.setIsFirstTime(false);
            }
        }
        if (activity != null) {
            KKDebug.d(TAG, "onActivityDestroyed: " + activity.getClass().getName());
        }

    }

    public boolean isForeground() {
        return isForeground;
    }

    /**
     * Immutable event payload: true when the app enters the foreground, false when it leaves.
     */
    public static class ForegroundEvent {
        public final boolean isForeground;

        public ForegroundEvent(boolean isForeground) {
            this.isForeground = isForeground;
        }

        public boolean isForeground() {
            return isForeground;
        }
    }
}
