/*
 * Stores the lyrics font size index in a private preferences file. Reads fall back to 0 when the
 * key is unset, so hasLyricsFontSizePreference is what tells a stored 0 apart from no value.
 */
package com.lanretix.android.UtaPass.data.preference

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class AutoBackupPreference @Inject constructor(
    context: Context,
) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(AUTO_BACKUP_PREFERENCE, Context.MODE_PRIVATE)

    var lyricsFontSizeIndex: Int
        set(value) {
            // apply writes to disk asynchronously, so the setter returns before the value is
            // persisted.
            preferences.edit().putInt(LYRICS_FONT_SIZE_INDEX, value).apply()
        }
        get() = preferences.getInt(LYRICS_FONT_SIZE_INDEX, 0)

    fun hasLyricsFontSizePreference(): Boolean {
        return preferences.contains(LYRICS_FONT_SIZE_INDEX)
    }

    companion object {
        const val AUTO_BACKUP_PREFERENCE = "pref_auto_backup"
        const val LYRICS_FONT_SIZE_INDEX = "key_lyrics_font_size_index"
    }
}
