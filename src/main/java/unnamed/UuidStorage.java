/*
 * Static helpers that check, read, write and remove one string stored under key "uuid" in a
 * private SharedPreferences file. All of them share the same file through getPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class UuidStorage {
  public static final String PREFERENCES_NAME =
      "com.lanretix.android.lismo.storelib.uuid.preference";

  public static final String KEY_UUID = "uuid";

  public static boolean hasUuid(Context context) {
    return getPreferences(context).contains(KEY_UUID);
  }

  public static String getUuid(Context context) {
    // Returns null when no value has been stored.
    return getPreferences(context).getString(KEY_UUID, null);
  }

  public static void saveUuid(Context context, String uuid) {
    SharedPreferences.Editor editor = getPreferences(context).edit();
    editor.putString(KEY_UUID, uuid);
    // commit writes synchronously, so the value is persisted before saveUuid returns, and the
    // caller's thread blocks until the write finishes.
    editor.commit();
  }

  public static void clear(Context context) {
    SharedPreferences.Editor editor = getPreferences(context).edit();
    editor.remove(KEY_UUID);
    editor.commit();
  }

  public static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }
}
