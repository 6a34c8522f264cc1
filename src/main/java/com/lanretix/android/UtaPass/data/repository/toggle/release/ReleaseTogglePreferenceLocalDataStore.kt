/*
 * Stores a single boolean release toggle in a private preferences file named release_toggle.
 */
package com.lanretix.android.UtaPass.data.repository.toggle.release

import android.content.Context
import android.content.SharedPreferences

class ReleaseTogglePreferenceLocalDataStore(context: Context) : ReleaseToggleLocalDataStore {
    companion object {
        private const val name = "release_toggle"
        private const val KEY_HAS_BEST50_MYUTA_IN_STREAMLIST = "key_has_best50_myuta_in_streamlist"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Returns false until a value has been stored.
     */
    override fun getHasBest50MyUtaInStreamList(): Boolean =
        preferences.getBoolean(KEY_HAS_BEST50_MYUTA_IN_STREAMLIST, false)
    override fun setHasBest50MyUtaInStreamList(value: Boolean) {
        // apply changes the in-memory value at once and writes it to disk in the background.
        preferences.edit().putBoolean(KEY_HAS_BEST50_MYUTA_IN_STREAMLIST, value).apply()
    }
}
