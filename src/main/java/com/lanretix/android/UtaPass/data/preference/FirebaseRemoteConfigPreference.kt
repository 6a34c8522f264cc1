/*
 * Keeps remote config values as strings in a private preferences file, along with a boolean flag
 * for mocking remote config. setRemoteConfig writes a value by key, and getRemoteConfig reads it
 * back either as a string or as a parsed boolean. clear wipes every entry, including the mock
 * flag.
 */
package com.lanretix.android.UtaPass.data.preference

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class FirebaseRemoteConfigPreference @Inject constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @SuppressLint("CommitPrefEdits")
    fun clear() {
        preferences.edit().clear().apply()
    }

    fun setRemoteConfig(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getRemoteConfig(key: String, default: String): String {
        return preferences.getString(key, default) ?: default
    }

    fun getRemoteConfig(key: String, defValue: Boolean): Boolean {
        // A stored value parses as true only when it equals "true", ignoring case. Any other text,
        // such as "yes", yields false rather than defValue.
        return preferences.getString(key, defValue.toString())?.toBoolean() ?: defValue
    }

    var isMockFirebaseRemoteConfigEnabled: Boolean
        get() = preferences.getBoolean(IS_MOCK_FIREBASE_REMOTE_CONFIG_ENABLED, false)
        set(enabled) = preferences.edit().putBoolean(IS_MOCK_FIREBASE_REMOTE_CONFIG_ENABLED, enabled).apply()

    companion object {
        private const val NAME = "pref_utapass_firebase_remote_config"

        private const val IS_MOCK_FIREBASE_REMOTE_CONFIG_ENABLED =
            "key_is_mock_firebase_remote_config_enabled"
    }
}
