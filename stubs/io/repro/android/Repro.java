// Stand-in for the Repro SDK (io.repro:repro-android-sdk, served only from its maker's own
// repository): the SDK's entry point. There is no Repro backend here: events and user profiles are
// kept in memory (and logged), push bookkeeping is kept on the device, and no in-app message is
// ever shown.
package io.repro.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class Repro {

    /** Receives the links that messages ask the app to open. */
    public interface OpenUrlCallback {
        void onOpened(Uri uri);
    }

    /** One tracked event: its name, its properties (maybe empty) and when it happened. */
    public static final class TrackedEvent {
        public final String name;
        public final Map<String, Object> properties;
        public final long timeMillis;

        TrackedEvent(String name, Map<String, Object> properties, long timeMillis) {
            this.name = name;
            this.properties = properties;
            this.timeMillis = timeMillis;
        }
    }

    private static final String PREFS = "io.repro.android.received_push";
    private static final String KEY_RECEIVED = "received";
    /** The received-push ids kept on the device; the oldest go first. */
    private static final int MAX_RECEIVED = 100;
    /** The events kept in memory; the oldest go first. */
    private static final int MAX_EVENTS = 500;

    private static final Object lock = new Object();
    private static String token;
    private static String userId;
    private static String pushRegistrationId;
    private static boolean pushEnabled;
    private static boolean inAppMessagesOnForeground = true;
    private static OpenUrlCallback openUrlCallback;
    private static final Map<String, Object> userProfile = new LinkedHashMap<>();
    private static final List<TrackedEvent> events = new ArrayList<>();

    private Repro() {
    }

    /** Starts the SDK for the app with the app's token; a session begins at once. */
    public static void setup(Application application, String token) {
        if (application == null) {
            Assert.assertFailed("Repro.setup: application is null");
            return;
        }
        if (token == null || token.isEmpty()) {
            Log.w("Repro.setup: token is empty");
            return;
        }
        synchronized (lock) {
            Repro.token = token;
        }
        Utils.setApplication(application);
        Session.setState(Session.State.ACTIVE);
        Log.i("Repro set up");
    }

    public static void setLogLevel(int level) {
        Log.setLevel(level);
    }

    public static void setUserID(String userId) {
        synchronized (lock) {
            Repro.userId = userId;
        }
        Log.d("user id set");
    }

    public static void setStringUserProfile(String key, String value) {
        setUserProfile(key, value);
    }

    public static void setIntUserProfile(String key, int value) {
        setUserProfile(key, value);
    }

    private static void setUserProfile(String key, Object value) {
        if (key == null) {
            Log.w("user profile key is null");
            return;
        }
        synchronized (lock) {
            // A null value removes the entry.
            if (value == null) {
                userProfile.remove(key);
            } else {
                userProfile.put(key, value);
            }
        }
        Log.d("user profile " + key + " = " + value);
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    /** Records the event with a copy of its properties. Events without a name are dropped. */
    public static void track(String eventName, Map<String, Object> properties) {
        if (eventName == null || eventName.isEmpty()) {
            Log.w("event name is empty; event dropped");
            return;
        }
        Map<String, Object> copy = properties == null
                ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        synchronized (lock) {
            if (events.size() == MAX_EVENTS) {
                events.remove(0);
            }
            events.add(new TrackedEvent(eventName, copy, System.currentTimeMillis()));
        }
        Log.d("track " + eventName + " " + copy);
    }

    public static void enablePushNotification() {
        synchronized (lock) {
            pushEnabled = true;
        }
    }

    public static void setPushRegistrationID(String registrationId) {
        synchronized (lock) {
            pushRegistrationId = registrationId;
        }
    }

    /** The app shows every push itself: this SDK shows no notifications of its own. */
    public static boolean applicationShouldHandlePushNotification(Context context, Map<String, String> data) {
        return true;
    }

    /** Whether a push with the same content was already marked as received on this device. */
    public static boolean isAlreadyReceivedPushNotification(Context context, Map<String, String> data) {
        if (context == null || data == null) {
            return false;
        }
        synchronized (lock) {
            return receivedIds(context).contains(pushId(data));
        }
    }

    public static void markPushNotificationReceived(Context context, Map<String, String> data) {
        if (context == null || data == null) {
            return;
        }
        String id = pushId(data);
        synchronized (lock) {
            SharedPreferences prefs = prefs(context);
            List<String> ids = new ArrayList<>(splitIds(prefs.getString(KEY_RECEIVED, "")));
            if (ids.contains(id)) {
                return;
            }
            ids.add(id);
            while (ids.size() > MAX_RECEIVED) {
                ids.remove(0);
            }
            prefs.edit().putString(KEY_RECEIVED, joinIds(ids)).apply();
        }
    }

    /**
     * In-app messages may be shown over this activity when the app comes to the foreground. No
     * messages come from anywhere here, so none is shown.
     */
    public static void enableInAppMessagesOnForegroundTransition(Activity activity) {
        synchronized (lock) {
            inAppMessagesOnForeground = true;
        }
    }

    public static void disableInAppMessagesOnForegroundTransition() {
        synchronized (lock) {
            inAppMessagesOnForeground = false;
        }
    }

    /** Would get the links of tapped messages; no messages arrive here, so it is never called. */
    public static void setOpenUrlCallback(OpenUrlCallback callback) {
        synchronized (lock) {
            openUrlCallback = callback;
        }
    }

    // Read access for the app's tests and debug screens.

    public static boolean isSetUp() {
        synchronized (lock) {
            return token != null;
        }
    }

    public static String getPushRegistrationID() {
        synchronized (lock) {
            return pushRegistrationId;
        }
    }

    public static boolean isPushNotificationEnabled() {
        synchronized (lock) {
            return pushEnabled;
        }
    }

    public static boolean isInAppMessagesOnForegroundTransitionEnabled() {
        synchronized (lock) {
            return inAppMessagesOnForeground;
        }
    }

    public static String getUserID() {
        synchronized (lock) {
            return userId;
        }
    }

    public static Map<String, Object> getUserProfile() {
        synchronized (lock) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(userProfile));
        }
    }

    public static List<TrackedEvent> getTrackedEvents() {
        synchronized (lock) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** The same content gives the same id, whatever the order of the keys. */
    private static String pushId(Map<String, String> data) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(data).entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return Utils.sha256Hex(text.toString());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Set<String> receivedIds(Context context) {
        return new HashSet<>(splitIds(prefs(context).getString(KEY_RECEIVED, "")));
    }

    private static List<String> splitIds(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static String joinIds(List<String> ids) {
        StringBuilder joined = new StringBuilder();
        for (String id : ids) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(id);
        }
        return joined.toString();
    }
}
