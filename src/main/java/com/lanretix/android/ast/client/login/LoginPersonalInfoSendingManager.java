/*
 * Stores two login flags in a private SharedPreferences file through one lazily created instance:
 * whether personal-info sending is enabled and whether it was granted. Setters write through an
 * editor. Readers return false when a key has never been stored.
 */
package com.lanretix.android.ast.client.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * ログイン：個人情報送出管理クラス
 */
public final class LoginPersonalInfoSendingManager {
    private static final String PREFERENCE_NAME = "com.lanretix.android.ast.login_personal_info_sending";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_GRANT = "grant";
    private static LoginPersonalInfoSendingManager mInstance;


    private LoginPersonalInfoSendingManager() {
    }


    public static LoginPersonalInfoSendingManager getInstance() {
        // Created on the first call; later calls return the same object.
        if (mInstance == null) {
            mInstance = new LoginPersonalInfoSendingManager();
        }
        return mInstance;
    }


    public synchronized void setEnabled(Context context, boolean isEnabled) {
        SharedPreferences.Editor prefEditor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        prefEditor.putBoolean(KEY_ENABLED, isEnabled);
        // apply writes to disk asynchronously and exists from Gingerbread on; older releases use
        // the blocking commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            prefEditor.apply();
        else
            prefEditor.commit();
    }


    boolean isEnabled(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Defaults to false until setEnabled has stored a value.
        return pref.getBoolean(KEY_ENABLED, false);
    }


    synchronized void setGrant(Context context, boolean isGranted) {
        SharedPreferences.Editor prefEditor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        prefEditor.putBoolean(KEY_GRANT, isGranted);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            prefEditor.apply();
        else
            prefEditor.commit();
    }


    boolean isGrant(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Defaults to false until setGrant has stored a value.
        return pref.getBoolean(KEY_GRANT, false);
    }
}
