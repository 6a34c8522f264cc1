/*
 * Wraps a single SharedPreferences file opened with mode 0 (private) for string reads, key checks,
 * writes and a full clear. set and delete commit synchronously and return true whatever commit
 * reports.
 */
package com.lanretix.android.musicstore.api.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class FileIO {
    private static final String STORAGE_NAME = "com.lanretix.android.musicstore.api.settings.preference";
    public static SharedPreferences getPreference(Context context){
        return context.getSharedPreferences(STORAGE_NAME, 0);
    }
    public static String get(Context context, String key){
        // Returns null when the key is absent.
        return getPreference(context).getString(key, null);
    }

    public static boolean has(Context context, String key) {
        return getPreference(context).contains(key);
    }

    public static boolean set(Context context, String key, String value){
        getPreference(context).edit().putString(key,value).commit();
        return true;
    }

    public static boolean delete(Context context) {
        getPreference(context).edit().clear().commit();
        return true;
    }
}
