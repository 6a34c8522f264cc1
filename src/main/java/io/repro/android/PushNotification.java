/*
 * Obtains a push registration token from whichever Firebase library is present, reports whether
 * the app may post notifications, and records which push notifications were opened. Opened IDs are
 * tracked straight away while the session is active; otherwise they are saved in the default
 * SharedPreferences and replayed later by
 * trackPushNotificationsThatHaveNotYetBeenTrackedButHaveBeenSaved, which tracks and then clears
 * them. Duplicate openings are filtered by two shared records: the saved store and an in-memory
 * list of IDs already tracked by this process. Loading the class runs a static initializer that
 * deletes the V1 preference entries.
 */
package io.repro.android;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.google.android.gms.tasks.OnCompleteListener;
import androidx.annotation.NonNull;

public final class PushNotification {

    /**
     * Guards every read and write of sAlreadyTrackedNotificationIDs. The outer synchronized
     * methods lock PushNotification.class instead, so this separate lock is what protects the
     * list.
     */
    static final Object sAlreadyTrackedNotificationIDsLock = new Object();
    /**
     * Only clearAlreadyTrackedNotificationIDs empties this list, and it grows by one entry for
     * each tracked opening. contains() is a linear scan.
     */
    static ArrayList<String> sAlreadyTrackedNotificationIDs = new ArrayList<>();

    /**
     * At API 23 and below, the hidden AppOpsManager constant OP_POST_NOTIFICATION and
     * checkOpNoThrow(op, uid, package) are reached through reflection. Above 23,
     * NotificationManager.areNotificationsEnabled, added in API 24, is called directly.
     */
    public static boolean areNotificationsEnabled(Context context) {

        if (Build.VERSION.SDK_INT <= 23) {
            AppOpsManager appOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            int value;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{
                        Integer.TYPE,
                        Integer.TYPE,
                        String.class
                });
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // For a static field, Field.getInt ignores its object argument, so this reads the
                // constant's value.
                int numOpPostNotification = opPostNotificationValue.getInt(Integer.class);
                value = (int) checkOpNoThrowMethod.invoke(appOps, numOpPostNotification, uid, pkg);
            } catch (Throwable e) {
                // Any reflection or invocation failure counts as enabled, so an unknown state
                // never reports notifications as blocked.
                return true;
            }

            // Only MODE_ALLOWED yields true; MODE_IGNORED, MODE_ERRORED or MODE_DEFAULT all yield
            // false.
            return (value == AppOpsManager.MODE_ALLOWED);
        } else {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return manager.areNotificationsEnabled();
        }
    }

    /**
     * Called only when a token is obtained, from a Task completion listener. Play services Tasks
     * run listeners added without an executor on the main thread. On any failure it is never
     * called.
     */
    public interface Callback {
        void didRegistered(String registrationId);
    }


    /**
     * FirebaseMessaging.getToken is preferred and FirebaseInstanceId is the fallback. If neither
     * is present, only a warning is logged and the callback is never invoked.
     */
    public static void getPushRegistrationId(final Callback callback) {
        if (isFirebaseMessagingAvailableAndHasGetToken()) {
            Log.d("FirebaseMessaging found");
            getPushRegistrationId_UsingFirebaseMessaging(callback);
        } else if (isFirebaseInstanceIdAvailable()) {
            Log.d("FirebaseInstanceId found");
            getPushRegistrationId_UsingFirebaseInstanceId(callback);
        } else {
            Log.w("FirebaseMessaging & FirebaseInstanceId libraries both not found");
        }
    }


    /**
     * Checks both that the class exists and that it has a no-argument getToken(). A
     * FirebaseMessaging class without that method falls through to the FirebaseInstanceId path.
     */
    private static boolean isFirebaseMessagingAvailableAndHasGetToken() {
        try {
            Class<?> firebaseMessageClass = Class.forName("com.google.firebase.messaging.FirebaseMessaging");
            Method getToken = firebaseMessageClass.getMethod("getToken");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Only ClassNotFoundException is caught here, unlike the Throwable catch in the method above.
     */
    private static boolean isFirebaseInstanceIdAvailable() {
        try {
            Class.forName("com.google.firebase.iid.FirebaseInstanceId");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Every call goes through reflection, so this class holds no direct reference to
     * FirebaseMessaging. Each failure case logs and returns before a listener is attached, so the
     * callback is skipped.
     */
    @SuppressWarnings("unchecked")
    private static void getPushRegistrationId_UsingFirebaseMessaging(final Callback callback) {
        Task<String> task;

        // getting FirebaseMessaging library reflection
        try {
            Class<?> firebaseMessageClass = Class.forName("com.google.firebase.messaging.FirebaseMessaging");
            Method getInstance = firebaseMessageClass.getMethod("getInstance");
            Method getToken = firebaseMessageClass.getMethod("getToken");

            Object messagingInstance = getInstance.invoke(null);
            if (messagingInstance == null) {
                Log.w("FirebaseMessaging.getInstance() was null when accessing via reflection.");
                return;
            }

            Object taskObject = getToken.invoke(messagingInstance);
            // instanceof also rejects null, which keeps the unchecked cast below from seeing an
            // unexpected type.
            if(!(taskObject instanceof Task)) {
                Log.w("FirebaseMessaging.getInstance().getToken() was not Task<String> when accessing via reflection.");
                return;
            }
            task  = (Task<String>)taskObject;
        } catch (ClassNotFoundException e) {
            Log.w("com.google.firebase.messaging.FirebaseMessaging not found at runtime");
            return;
        } catch (NoSuchMethodException e) {
            Log.w("Method not found on FirebaseMessaging reflection: " + e);
            return;
        } catch (IllegalAccessException e) {
            Log.w("IllegalAccessException while accessing FirebaseMessaging via reflection: " + e);
            return;
        } catch (IllegalArgumentException e) {
            Log.w("IllegalArgumentException while accessing FirebaseMessaging via reflection: " + e);
            return;
        } catch (InvocationTargetException e) {
            Log.w("InvocationTargetException while accessing FirebaseMessaging via reflection: " + e);
            return;
        } catch (Throwable e) {
            Log.w("Throwable catched while accessing FirebaseMessaging via reflection: " + e);
            return;
        }

        task.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.e("FirebaseMessaging.getInstance().getToken() task failed: " + task.getException());
                    return;
                }

                String token = task.getResult();
                // isInstance returns false for null, so a null result is rejected together with
                // any non-String.
                if (!String.class.isInstance(token)) {
                    Log.e("FirebaseMessaging.getInstance().getToken() result is null or not a string type");
                    return;
                }
                Log.v("Successfully acquired push token with FirebaseMessaging reflection method");
                callback.didRegistered(token);
            }
        });
    }

    /**
     * Unlike the FirebaseMessaging path, this one links FirebaseInstanceId directly. A runtime
     * library that lacks getInstanceId() surfaces as NoSuchMethodError, which is caught below.
     */
    private static void getPushRegistrationId_UsingFirebaseInstanceId(final Callback callback) {

        Task<InstanceIdResult> task;

        try {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            if (instanceId == null) {
                Log.w("FirebaseInstanceId Instance is null.");
                return;
            }

            task = instanceId.getInstanceId();
        } catch (NoSuchMethodError e) {
            Log.w("Method getInstanceId() not found. Using older versions of 'FirebaseInstanceId'?");
            return;
        }

        task.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.e("getInstanceId failed", task.getException());
                    return;
                }
                InstanceIdResult result = task.getResult();
                if (result == null) {
                    Log.e("InstanceIdResult is null");
                    return;
                }
                String token = result.getToken();

                Log.v("Successfully acquired push token with FirebaseInstanceId library link legacy method");
                callback.didRegistered(token);
            }
        });
    }

    /**
     * After clearing, an ID tracked earlier can be tracked again unless it is still present in the
     * PersistentStore.
     */
    public static void clearAlreadyTrackedNotificationIDs() {
        synchronized (sAlreadyTrackedNotificationIDsLock) {
            sAlreadyTrackedNotificationIDs.clear();
        }
    }

    private static boolean isAlreadyTrackedNotificationID(@NonNull String notificationId) {
        synchronized (sAlreadyTrackedNotificationIDsLock) {
            return sAlreadyTrackedNotificationIDs.contains(notificationId);
        }
    }

    private static void addAlreadyTrackedNotificationID(@NonNull String notificationId) {
        synchronized (sAlreadyTrackedNotificationIDsLock) {
            sAlreadyTrackedNotificationIDs.add(notificationId);
        }
    }

    /**
     * Synchronized on the class, so concurrent openings are checked and recorded one at a time.
     * Example with ID "abc" called twice while ACTIVE: the first call tracks it and adds it to the
     * list, and the second finds it in the list and returns. While not ACTIVE, the first call
     * saves it and the second finds it in the store.
     */
    public synchronized static void trackNotificationOpened(Context context, String pushNotificationId) {
        if (context == null) {
            Assert.assertFailed("Failed to track notification: Context is null");
            return;
        }

        if (pushNotificationId == null || pushNotificationId.equals("")) {
            Log.w("Notification ID cannot be null or empty");
            return;
        }

        // PersistentStore.contains reloads and scans every saved entry, so this costs time
        // proportional to the number of saved openings.
        if (PersistentStore.contains(context, pushNotificationId) || isAlreadyTrackedNotificationID(pushNotificationId)) return;

        if (Session.getState() == Session.State.ACTIVE)
        {
            Tracker.trackOpenPushNotification(pushNotificationId);
            addAlreadyTrackedNotificationID(pushNotificationId);
        }
        else
        {
            // The timestamp is taken now, so the later replay reports when the notification was
            // opened rather than when it was replayed.
            PersistentStore.add(context, new PersistentPushNotification(pushNotificationId, new Date()));
        }
    }

    /**
     * Replays the openings that were saved while no session was active, passing each original
     * timestamp to the tracker. Each replayed ID joins the in-memory list so a repeat call to
     * trackNotificationOpened ignores it.
     */
    public synchronized static void trackPushNotificationsThatHaveNotYetBeenTrackedButHaveBeenSaved()
    {
        Application application = Utils.getApplication();
        if (application == null)
        {
            Log.v("PushNotification: failed to get context");
            return;
        }

        ArrayList<PersistentPushNotification> openedNotifications = PersistentStore.load(application);
        for (PersistentPushNotification pushNotification : openedNotifications)
        {
            final String pushNotificationId = pushNotification.getPushNotificationId();
            final Date trackedAt = pushNotification.getTrackedAt();
            // load already drops entries with an empty ID or an unparseable date, so this check
            // guards values from the holder's getters.
            if (pushNotificationId == null || pushNotificationId.isEmpty() || trackedAt == null)
            {
                Log.v("PushNotification: value is null or empty.");
                continue;
            }

            Tracker.trackOpenPushNotification(pushNotificationId, trackedAt);
            addAlreadyTrackedNotificationID(pushNotificationId);
        }

        // Runs after the loop and removes every saved V2 entry, including any that were skipped.
        PersistentStore.clear(application);
    }

    /**
     * Runs once, when PushNotification is first initialized, before any of its static methods
     * execute.
     */
    static
    {
        PersistentStore.removeV1PersistentStore();
    }

    /**
     * Stores a list flattened into default SharedPreferences keys: "<base>.count", "<base>[i].id"
     * and "<base>[i].tracked_at". With the V2 base and two entries, the keys are ...V2.count = 2,
     * ...V2[0].id, ...V2[0].tracked_at, ...V2[1].id and ...V2[1].tracked_at.
     */
    @SuppressLint("CommitPrefEdits")
    public static class PersistentStore {

        private PersistentStore() {}

        private static final String OPENED_NOTIFICATION_KEY_BASE_V1 = "io.repro.android.notification.OPENED_NOTIFICATION_KEY_BASE";

        private static final String OPENED_NOTIFICATION_KEY_BASE_V2 = "io.repro.android.notification.OPENED_NOTIFICATION_KEY_BASE_V2";

        /**
         * Locale.US keeps the formatted index in ASCII digits whatever the device locale, so keys
         * written and read always match.
         */
        private static String countKey(String keyBase) {
            return String.format(Locale.US, "%s.count", keyBase);
        }
        private static String idKey(String keyBase, int index) {
            return String.format(Locale.US, "%s[%d].id", keyBase, index);
        }
        private static String trackedAtKey(String keyBase, int index) {
            return String.format(Locale.US, "%s[%d].tracked_at", keyBase, index);
        }

        /**
         * Appends at index count and then increments count. Example: with count 3, the entry is
         * written at [3] and count becomes 4. It does not check for duplicates, so callers test
         * contains first. commit() writes synchronously, and any exception drops the entry
         * silently.
         */
        public synchronized static void add(Context context, PersistentPushNotification pushNotification) {
            try {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = pref.edit();

                int count = pref.getInt(countKey(OPENED_NOTIFICATION_KEY_BASE_V2), 0);
                editor.putInt(countKey(OPENED_NOTIFICATION_KEY_BASE_V2), count + 1);

                editor.putString(idKey(OPENED_NOTIFICATION_KEY_BASE_V2, count), pushNotification.getPushNotificationId());
                editor.putString(trackedAtKey(OPENED_NOTIFICATION_KEY_BASE_V2, count), Utils.formatDateInyyyyMMddHHmmssSSS(pushNotification.getTrackedAt()));

                editor.commit();
            } catch (Exception e) {
            }
        }

        /**
         * Removes the indexed keys 0..count-1 and then the count key, so the next add starts again
         * at index 0.
         */
        public synchronized static void clear(Context context) {
            try {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = pref.edit();

                int count = pref.getInt(countKey(OPENED_NOTIFICATION_KEY_BASE_V2), 0);
                for (int i = 0; i < count; i++)
                {
                    editor.remove(idKey(OPENED_NOTIFICATION_KEY_BASE_V2, i));
                    editor.remove(trackedAtKey(OPENED_NOTIFICATION_KEY_BASE_V2, i));
                }
                editor.remove(countKey(OPENED_NOTIFICATION_KEY_BASE_V2));

                editor.commit();
            } catch (Exception e) {
            }
        }

        /**
         * A null pushNotificationId throws inside the try, and that exception turns into false.
         */
        public synchronized static boolean contains(Context context, String pushNotificationId) {
            try {
                ArrayList<PersistentPushNotification> loaded = load(context);
                for (int i = 0; i < loaded.size(); i++) {
                    if (pushNotificationId.equals(loaded.get(i).getPushNotificationId())) {
                        return true;
                    }
                }
            } catch (Exception e) {
            }
            return false;
        }

        /**
         * Never returns null. Entries with an empty ID or tracked_at, or a date that fails to
         * parse, are skipped. An exception part-way through returns the entries collected so far.
         */
        public synchronized static ArrayList<PersistentPushNotification> load(Context context) {
            ArrayList<PersistentPushNotification> pushNotifications = new ArrayList<>();
            try {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                int count = pref.getInt(countKey(OPENED_NOTIFICATION_KEY_BASE_V2), 0);

                for (int i = 0; i < count; i++)
                {
                    String id = pref.getString(idKey(OPENED_NOTIFICATION_KEY_BASE_V2, i), "");
                    String trackedAt = pref.getString(trackedAtKey(OPENED_NOTIFICATION_KEY_BASE_V2, i), "");
                    if (id.isEmpty() || trackedAt.isEmpty())
                    {
                        continue;
                    }

                    Date trackedAtDate = Utils.parseStringAsyyyyMMddHHmmssSSSFormatDate(trackedAt);
                    if (trackedAtDate != null)
                    {
                        pushNotifications.add(new PersistentPushNotification(id, trackedAtDate));
                    }
                }
            } catch (Exception e) {
            }

            return pushNotifications;
        }

        /**
         * Uses the same key layout under the V1 base. It uses apply(), which writes
         * asynchronously, unlike the commit() calls above.
         */
        public static void removeV1PersistentStore()
        {
            try {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Utils.getApplication());
                SharedPreferences.Editor editor = pref.edit();

                int count = pref.getInt(countKey(OPENED_NOTIFICATION_KEY_BASE_V1), 0);
                for (int i = 0; i < count; i++)
                {
                    editor.remove(idKey(OPENED_NOTIFICATION_KEY_BASE_V1, i));
                    editor.remove(trackedAtKey(OPENED_NOTIFICATION_KEY_BASE_V1, i));
                }
                editor.remove(countKey(OPENED_NOTIFICATION_KEY_BASE_V1));

                editor.apply();
            }  catch (Exception e) {
            }
        }
    }

    /**
     * Immutable pairing of a notification ID with its opening time. The Date is kept as passed,
     * not copied.
     */
    public static final class PersistentPushNotification
    {
        private final String mPushNotificationId;
        private final Date mTrackedAt;

        public PersistentPushNotification(String pushNotificationId, Date trackedAt)
        {
            mPushNotificationId = pushNotificationId;
            mTrackedAt = trackedAt;
        }

        public String getPushNotificationId() {
            return mPushNotificationId;
        }

        public Date getTrackedAt() {
            return mTrackedAt;
        }
    }
}
