/*
 * Wraps one long preference with an in-memory cache: the first getValue reads SharedPreferences,
 * and setValue writes through and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceLongValue {
    public final PreferenceStore preferences;
    public final String key;
    public final long defaultValue;
    public long value;
    public boolean isLoaded;

    public PreferenceLongValue(PreferenceStore preferences, String key, long defaultValue) {
        this.preferences = preferences;
        // An empty key is rejected here, at construction.
        ArgumentChecks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // Reads the stored value once, then serves it from memory.
    @StorageAccess
    public final long getValue() {
        if (!isLoaded) {
            isLoaded = true;
            value = preferences.getSharedPreferences().getLong(key, defaultValue);
        }
        return value;
    }

    @StorageAccess
    public final void setValue(long newValue) {
        SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
        editor.putLong(key, newValue);
        // apply persists asynchronously but updates the in-memory preferences at once, so a later
        // first getValue still sees newValue.
        editor.apply();
        value = newValue;
    }
}
