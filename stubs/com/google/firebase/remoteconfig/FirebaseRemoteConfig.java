// Stand-in for Firebase Remote Config (firebase-config, not served): the client. Values come from
// the activated remote values, then the in-app defaults, then the static "" value. There is no
// Remote Config backend on this host, so fetch fails (as it does offline), nothing new is ever
// activated, and real-time listeners get no updates.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Object lock = new Object();
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> activated = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private final CopyOnWriteArrayList<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** Fetches the server's values, to be used after activate(); here it always fails. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        if (minimumFetchIntervalInSeconds < 0) {
            throw new IllegalArgumentException("Minimum fetch interval is negative");
        }
        return Tasks.forException(new FirebaseRemoteConfigException(
                "The client had an error while calling the backend: no Remote Config server is reachable"));
    }

    /** Makes the last fetched values the ones in use; true when there were new values to use. */
    public Task<Boolean> activate() {
        synchronized (lock) {
            if (fetched == null) {
                return Tasks.forResult(false);
            }
            activated = fetched;
            fetched = null;
            return Tasks.forResult(true);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (lock) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /** The in-app defaults, as text: byte arrays as UTF-8, anything else by its string form. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> asText = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                asText.put(entry.getKey(), new String((byte[]) value, StandardCharsets.UTF_8));
            } else if (value != null) {
                asText.put(entry.getKey(), value.toString());
            }
        }
        synchronized (lock) {
            this.defaults = asText;
        }
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    /** "1", "true", "t", "yes", "y" and "on" (any case) read as true; anything else as false. */
    public boolean getBoolean(String key) {
        String value = getValue(key).asString().trim().toLowerCase(java.util.Locale.ROOT);
        return value.equals("1") || value.equals("true") || value.equals("t") || value.equals("yes")
                || value.equals("y") || value.equals("on");
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (lock) {
            String remote = activated.get(key);
            if (remote != null) {
                return new Value(remote, VALUE_SOURCE_REMOTE);
            }
            String fallback = defaults.get(key);
            if (fallback != null) {
                return new Value(fallback, VALUE_SOURCE_DEFAULT);
            }
            return new Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC);
        }
    }

    /** The keys of active and default values that start with the prefix ("" gives all). */
    public Set<String> getKeysByPrefix(String prefix) {
        String start = prefix == null ? "" : prefix;
        Set<String> keys = new TreeSet<>();
        synchronized (lock) {
            for (String key : activated.keySet()) {
                if (key.startsWith(start)) {
                    keys.add(key);
                }
            }
            for (String key : defaults.keySet()) {
                if (key.startsWith(start)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new TreeMap<>();
        for (String key : getKeysByPrefix("")) {
            all.put(key, getValue(key));
        }
        return all;
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(final ConfigUpdateListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        updateListeners.add(listener);
        return new ConfigUpdateListenerRegistration() {
            @Override
            public void remove() {
                updateListeners.remove(listener);
            }
        };
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public int getSource() {
            return source;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
