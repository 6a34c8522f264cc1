/*
 * Keeps one string under the key "uuid" in a private SharedPreferences file, so it survives app
 * restarts. Each method fetches the same preferences by name; loadUUID gives null when nothing is
 * stored, and saveUUID and deleteUUID write with commit.
 */
package com.lanretix.android.lismo.storelib.uuid;

import android.content.Context;
import android.content.SharedPreferences;

// SharedPreferencesに保存する
class FileIO {
    private static final String PREFERENCE_NAME = "com.lanretix.android.lismo.storelib.uuid.preference";
    private static final String PARAM_NAME = "uuid";

    //　sharedPreferencesを取得
    private static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, 0);    // 0=プライベートスコープ
    }

    //SharedPreferencesから読み取り
    public static String loadUUID(Context context) {
        SharedPreferences preference = getPreference(context);
        // The null default means callers get null, not an empty string, when no UUID was saved.
        return preference.getString(PARAM_NAME, null);
    }

    //SharedPreferencesに書き込む
    public static void saveUUID(Context context, String uuid) {
        SharedPreferences preference = getPreference(context);
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(PARAM_NAME, uuid);
        // commit writes synchronously and returns a success flag, which is discarded here.
        editor.commit();
    }

    //SharedPreferencesから削除
    public static void deleteUUID(Context context) {
        SharedPreferences preference = getPreference(context);
        SharedPreferences.Editor editor = preference.edit();
        editor.remove(PARAM_NAME);
        editor.commit();
    }

    public static boolean hasUUID(Context context) {
        SharedPreferences preference = getPreference(context);
        return preference.contains(PARAM_NAME);
    }

}
