package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedPrefs {
    public static SharedPreferences sharedPreferences;

    /**
     * Returns the shared preference for {@code context}.
     *
     * @param context The context for creating the preference
     * @return The shared preference
     */
    public static SharedPreferences getSharedPreferences(Context context)
            throws Exception {
        // Locking on SharedPreferences.class makes at most one instance get created, and it
        // contends with any other code that locks that class.
        synchronized (SharedPreferences.class) {
            if (sharedPreferences == null) {
                // If create throws, the field stays null and the next call tries again.
                sharedPreferences = EncryptedPreferencesFactory
                        .create(new AppContextWrapper(context));
            }
            return sharedPreferences;
        }
    }
}
