/*
 * Keeps the stream and local player type choices in a private SharedPreferences file, while the
 * applied stream and local types live only in memory. Every setter that emits publishes a
 * one-entry map, keyed by the matching constant, on a shared flow. Each emit runs in a coroutine
 * launched on the IO dispatcher within the given scope.
 */
package com.lanretix.android.UtaPass.data.preference

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.jvm.JvmOverloads

/**
 * Emissions are launched in the supplied scope, so cancelling it drops any emission not yet
 * delivered.
 */
class PlayerPreference @JvmOverloads constructor(
    context: Context,
    coroutineScope: CoroutineScope = MainScope()
) : CoroutineScope by coroutineScope {
    companion object {
        private const val NAME = "pref_spm_player"
        const val KEY_OF_STREAM_PLAYER_TYPE = "key_of_stream_player_type"
        const val KEY_OF_LOCAL_PLAYER_TYPE = "key_of_local_player_type"
        const val KEY_OF_APPLIED_STREAM_PLAYER_TYPE = "key_of_applied_stream_player_type"
        const val KEY_OF_APPLIED_LOCAL_PLAYER_TYPE = "key_of_applied_local_player_type"
    }

    /**
     * The preference file is opened on the first read or write of a persisted type.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    var appliedStreamPlayerType: String = ""
        set(type) {
            // Compared before assigning, so setting "a" twice emits only once; the initial empty
            // value emits nothing.
            val isChanged = field != type
            field = type
            if (isChanged) launch(Dispatchers.IO) {
                _preferencesChangeFlow.emit(mapOf(KEY_OF_APPLIED_STREAM_PLAYER_TYPE to type))
            }
        }

    var appliedLocalPlayerType: String = ""
        set(type) {
            val isChanged = field != type
            field = type
            if (isChanged) launch(Dispatchers.IO) {
                _preferencesChangeFlow.emit(mapOf(KEY_OF_APPLIED_LOCAL_PLAYER_TYPE to type))
            }
        }

    /**
     * With no replay, collectors only see changes made after they subscribe.
     */
    private val _preferencesChangeFlow = MutableSharedFlow<Map<String, String>>()
    val preferencesChangeFlow: SharedFlow<Map<String, String>> = _preferencesChangeFlow.asSharedFlow()

    /**
     * A missing or null stored value reads as an empty string.
     */
    var localPlayerType: String
        get() = preferences.getString(KEY_OF_LOCAL_PLAYER_TYPE, "")?: ""
        set(type) {
            // Unlike the applied types, this emits even when the new value equals the stored one.
            preferences.edit().putString(KEY_OF_LOCAL_PLAYER_TYPE, type).apply()
            launch(Dispatchers.IO) {
                _preferencesChangeFlow.emit(mapOf(KEY_OF_LOCAL_PLAYER_TYPE to type))
            }
        }

    var streamPlayerType: String
        get() = preferences.getString(KEY_OF_STREAM_PLAYER_TYPE,"")?: ""
        set(type) {
            preferences.edit().putString(KEY_OF_STREAM_PLAYER_TYPE, type).apply()
            launch(Dispatchers.IO) {
                _preferencesChangeFlow.emit(mapOf(KEY_OF_STREAM_PLAYER_TYPE to type))
            }
        }
}
