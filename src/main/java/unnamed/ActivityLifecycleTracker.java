/*
 * Tracks app sessions from the Android activity lifecycle callbacks that activateApp registers.
 * Each main-thread callback first updates the resumed count, the started count and the last resume
 * time. It then hands session work to a single-threaded scheduled executor, so session reads and
 * writes run one at a time in submission order. A resume starts a session, replaces one idle
 * longer than the timeout, or counts an interruption. A pause stamps the event time, logs time
 * spent and, while no activity is resumed, schedules a task that ends the session after the
 * timeout; the next resume cancels that task under LOCK.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ActivityLifecycleTracker {
    public static final String TAG = "i4";
    public static final long SECOND_IN_MILLIS = 1000;
    public static final String UNEXPECTED_PAUSE_MESSAGE = "Unexpected activity pause without a matching activity resume. Logging data may be incorrect. Make sure you call activateApp from your Application's onCreate method";
    /**
     * Guards sessionTimeoutFuture, so the cancel on the main thread and the schedule or clear on
     * the executor thread do not interleave.
     */
    public static final Object LOCK = new Object();
    /**
     * Runs every session runnable and the delayed end-of-session task of this class on one thread,
     * one after another.
     */
    public static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
    /**
     * Null means no session. The create, resume and pause tasks fill it when empty, and the
     * end-of-session task sets it back to null.
     */
    public static volatile ActivitySession currentSession;
    /**
     * Incremented on each resume and decremented on each pause. It is clamped back to 0 when a
     * pause arrives without a matching resume.
     */
    public static AtomicInteger resumedActivityCount = new AtomicInteger(0);
    public static AtomicBoolean isActivated = new AtomicBoolean(false);
    /**
     * The pending end-of-session task, or null when none is scheduled.
     */
    public static volatile ScheduledFuture sessionTimeoutFuture;
    /**
     * Started minus stopped activities; isInBackground reports true when this is zero.
     */
    public static int activityStartCount = 0;
    /**
     * Wall-clock milliseconds of the latest resume. It stays 0 until the first resume, which makes
     * the pause task log zero time spent.
     */
    public static long lastResumeTime;
    /**
     * Held weakly so the tracker does not keep a finished activity from being garbage collected.
     */
    public static WeakReference<Activity> currentActivity;
    public static String appId;

    public static String getTag() {
        return TAG;
    }

    public static ScheduledExecutorService getExecutor() {
        return EXECUTOR;
    }

    /**
     * Post-increment returns the old value: with a count of 2 this returns 2 and leaves 3.
     */
    public static int incrementActivityStartCount() {
        return ActivityLifecycleTracker.activityStartCount++;
    }

    /**
     * Post-decrement returns the old value: with a count of 1 this returns 1 and leaves 0.
     */
    public static int decrementActivityStartCount() {
        return ActivityLifecycleTracker.activityStartCount--;
    }

    public static long getLastResumeTime() {
        return lastResumeTime;
    }

    public static void activityPaused(Activity activity) {
        processActivityPaused(activity);
    }

    public static void activityDestroyed(final Activity activity) {
        processActivityDestroyed(activity);
    }

    public static ActivitySession getCurrentSession() {
        return currentSession;
    }

    public static ActivitySession setCurrentSession(ActivitySession session) {
        currentSession = session;
        return session;
    }

    public static String getAppId() {
        return appId;
    }


    /**
     * Looked up on every call, so each timeout check uses the current setting.
     */
    public static int getSessionTimeoutSeconds() {
        return fetchSessionTimeoutSeconds();
    }

    public static AtomicInteger getResumedActivityCount() {
        return resumedActivityCount;
    }

    public static Object getLock() {
        return LOCK;
    }

    public static ScheduledFuture setSessionTimeoutFuture(ScheduledFuture future) {
        sessionTimeoutFuture = future;
        return future;
    }


    /**
     * cancel(false) stops a task that is still waiting but lets one already running finish. The
     * field is cleared either way.
     */
    public static void cancelSessionTimeout() {
        synchronized (LOCK) {
            if (sessionTimeoutFuture != null) {
                sessionTimeoutFuture.cancel(false);
            }
            sessionTimeoutFuture = null;
        }
    }

    /**
     * Returns the most recently resumed activity, or null if none is known or it has been collected.
     */
    @Nullable
    public static Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity.get();
        }
        return null;
    }

    public static UUID getSessionId() {
        if (currentSession != null) {
            return currentSession.getSessionId();
        }
        return null;
    }

    /**
     * Falls back to SessionDefaults when the holder returns no settings object.
     */
    public static int fetchSessionTimeoutSeconds() {
        FacebookSession settings = FacebookSessionHolder.getSession(com.facebook.b.h());
        if (settings == null) {
            return SessionDefaults.getDefaultTimeoutSeconds();
        }
        return settings.getTimeoutSeconds();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isInBackground() {
        // Also true before any activity has started.
        return ActivityLifecycleTracker.activityStartCount == 0;
    }

    public static boolean isActivated() {
        return isActivated.get();
    }

    /**
     * Runs on the executor so it is ordered with the resume and pause tasks. It fills
     * currentSession from ActivitySession.loadStored() only when none is held in memory.
     */
    public static void processActivityCreated(final Activity activity) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // A runnable marked as crashing is skipped. Any throwable in the body is passed to
                // CrashShield.handle instead of propagating.
                if (CrashShield.isCrashing(this)) {
                    return;
                }
                try {
                    if (getCurrentSession() == null) {
                        setCurrentSession(ActivitySession.loadStored());
                    }
                } catch (Throwable th) {
                    CrashShield.handle(th, this);
                }
            }
        });
    }

    public static void processActivityDestroyed(Activity activity) {
        CodelessManager.onActivityDestroyed(activity);
    }

    public static void processActivityPaused(Activity activity) {
        // A negative result means a pause arrived without a resume. Resetting to 0 lets the next
        // resume bring the count to 1 rather than 0.
        if (resumedActivityCount.decrementAndGet() < 0) {
            resumedActivityCount.set(0);
            Log.w(TAG, UNEXPECTED_PAUSE_MESSAGE);
        }
        // Drops any older timer first, so only the timer scheduled by this pause can end the
        // session.
        cancelSessionTimeout();
        // Captured on the calling thread, so the task records the pause time rather than the time
        // it happens to run.
        final long currentTimestamp = System.currentTimeMillis();
        final String activityName = ActivityNames.getActivityName(activity);
        CodelessManager.onActivityPaused(activity);
        Runnable handleActivityPause = new Runnable() {
            public void run() {
                if (CrashShield.isCrashing(this)) {
                    return;
                }
                try {
                    // The end-of-session task may have cleared the session. A new one starting at
                    // the pause time gives the following steps a target.
                    if (getCurrentSession() == null) {
                        setCurrentSession(new ActivitySession(currentTimestamp, null));
                    }
                    getCurrentSession().setLastEventTime(currentTimestamp);
                    // When one activity replaces another, the count is usually 0 here, because the
                    // old one pauses before the new one resumes. The new resume then cancels this
                    // timer.
                    if (getResumedActivityCount().get() <= 0) {
                        Runnable endSession = new Runnable() {
                            public void run() {
                                if (CrashShield.isCrashing(this)) {
                                    return;
                                }
                                try {
                                    if (getCurrentSession() == null) {
                                        setCurrentSession(new ActivitySession(currentTimestamp, null));
                                    }
                                    // Rechecked when the timer fires. If a resume ran before the
                                    // timer was scheduled, its cancel found nothing, and this
                                    // check keeps a resumed session alive.
                                    if (getResumedActivityCount().get() <= 0) {
                                        // Ends the session: logs deactivation, drops the stored
                                        // copy and clears it in memory, so the next resume starts
                                        // a new session.
                                        SessionEventLogger.logDeactivation(activityName, getCurrentSession(), getAppId());
                                        ActivitySession.clearStored();
                                        setCurrentSession(null);
                                    }
                                    synchronized (getLock()) {
                                        setSessionTimeoutFuture(null);
                                    }
                                } catch (Throwable th) {
                                    CrashShield.handle(th, this);
                                }
                            }
                        };
                        synchronized (getLock()) {
                            // The delay is in seconds. With a timeout of 60, the task fires 60 s
                            // after this line runs, unless a resume cancels it first.
                            setSessionTimeoutFuture(getExecutor().schedule(endSession, (long) getSessionTimeoutSeconds(), TimeUnit.SECONDS));
                        }
                    }
                    long j = getLastResumeTime();
                    // Example: a resume at 10000 ms and a pause at 75500 ms give 65500 / 1000 = 65
                    // s, because integer division truncates. A lastResumeTime of 0 gives 0.
                    long timeSpentInSeconds = j > 0 ? (currentTimestamp - j) / 1000 : 0;
                    TimeSpentLogger.logTimeSpent(activityName, timeSpentInSeconds);
                    // Saved after the event time is updated, so a later loadStored sees this
                    // pause.
                    getCurrentSession().save();
                } catch (Throwable th) {
                    CrashShield.handle(th, this);
                }
            }
        };
        EXECUTOR.execute(handleActivityPause);
    }

    public static void processActivityResumed(final Activity activity) {
        // Replaces the reference on every resume, so getCurrentActivity returns the latest resumed
        // activity.
        currentActivity = new WeakReference<>(activity);
        resumedActivityCount.incrementAndGet();
        // A pending end-of-session timer from an earlier pause must not end a session that is now
        // active again.
        cancelSessionTimeout();
        // Also stored in lastResumeTime, which the next pause uses to compute time spent.
        final long currentTimestamp = lastResumeTime = System.currentTimeMillis();
        final String activityName = ActivityNames.getActivityName(activity);
        CodelessManager.onActivityResumed(activity);
        MetadataTracker.onActivityResumed(activity);
        EventSuggestions.trackActivity(activity);
        // Only the name, the timestamp and the application context are used inside the task.
        final Context appContext = activity.getApplicationContext();
        Runnable handleActivityResume = new Runnable() {
            public void run() {
                if (CrashShield.isCrashing(this)) {
                    return;
                }
                try {
                    // With no session, this starts one and logs activation.
                    if (getCurrentSession() == null) {
                        setCurrentSession(new ActivitySession(currentTimestamp, null));
                        SessionEventLogger.logActivation(activityName, null, getAppId(), appContext);
                    } else if (getCurrentSession().getLastEventTime() != null) {
                        // The gap since the last pause or resume. With a timeout of 60, the limit
                        // is 60000 ms. A 90000 ms gap ends the old session and starts a new one. A
                        // 5000 ms gap counts one interruption, and an 800 ms gap changes nothing.
                        long suspendTime = currentTimestamp - getCurrentSession().getLastEventTime();
                        if (suspendTime > getSessionTimeoutSeconds() * 1000) {
                            SessionEventLogger.logDeactivation(activityName, getCurrentSession(), getAppId());
                            SessionEventLogger.logActivation(activityName, null, getAppId(), appContext);
                            setCurrentSession(new ActivitySession(currentTimestamp, null));
                        } else if (suspendTime > 1000) {
                            getCurrentSession().incrementInterruptionCount();
                        }
                    }
                    // Every branch above leaves a non-null session, so this stamp and save always
                    // have a target.
                    getCurrentSession().setLastEventTime(currentTimestamp);
                    getCurrentSession().save();
                } catch (Throwable th) {
                    CrashShield.handle(th, this);
                }
            }
        };
        EXECUTOR.execute(handleActivityResume);
    }

    public static void activateApp(Application application, String applicationId) {
        // Only the first call gets past compareAndSet. Later calls do nothing, even with a
        // different applicationId.
        if (isActivated.compareAndSet(false, true)) {
            // The gate result turns codeless event handling on or off.
            FeatureGate.check(FeatureGate.Feature.CodelessEvents, new FeatureGate.Callback() {
                @Override
                public void onResult(boolean codelessEventsEnabled) {
                    if (codelessEventsEnabled) {
                        CodelessManager.enable();
                    } else {
                        CodelessManager.disable();
                    }
                }
            });
            // Read through getAppId by the session tasks when they log activation and
            // deactivation.
            appId = applicationId;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    BehaviorLogger.log(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.getTag(), "onActivityCreated");
                    // The created, resumed and paused callbacks assert they run on the main
                    // thread; the started and stopped callbacks do not.
                    ThreadChecks.assertMainThread();
                    ActivityLifecycleTracker.processActivityCreated(activity);
                }

                public void onActivityStarted(Activity activity) {
                    ActivityLifecycleTracker.incrementActivityStartCount();
                    BehaviorLogger.log(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.getTag(), "onActivityStarted");
                }

                public void onActivityResumed(Activity activity) {
                    BehaviorLogger.log(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.getTag(), "onActivityResumed");
                    ThreadChecks.assertMainThread();
                    ActivityLifecycleTracker.processActivityResumed(activity);
                }

                public void onActivityPaused(Activity activity) {
                    BehaviorLogger.log(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.getTag(), "onActivityPaused");
                    ThreadChecks.assertMainThread();
                    ActivityLifecycleTracker.activityPaused(activity);
                }

                public void onActivityStopped(Activity activity) {
                    BehaviorLogger.log(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.getTag(), "onActivityStopped");
                    // Flushes queued events on every stop, then lowers the started count.
                    EventQueue.flush();
                    ActivityLifecycleTracker.decrementActivityStartCount();
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    BehaviorLogger.log(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.getTag(), "onActivitySaveInstanceState");
                }

                public void onActivityDestroyed(Activity activity) {
                    BehaviorLogger.log(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.getTag(), "onActivityDestroyed");
                    ActivityLifecycleTracker.activityDestroyed(activity);
                }
            });
        }
    }
}
