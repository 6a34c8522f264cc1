/*
 * Holds player-type preferences and sends each change as a one-entry map on preferenceSnapshots.
 * The stream and local player types are saved in a private SharedPreferences file, while the
 * applied types live only in memory and start empty. Every emission runs in its own coroutine,
 * launched on Dispatchers.Default in the delegated scope, which is MainScope unless another scope
 * is passed.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The ERROR level makes any reference to this class fail to compile.
 */
@Deprecated("", level = DeprecationLevel.ERROR)
class PlayerPreference @JvmOverloads constructor(
    context: Context,
    coroutineScope: CoroutineScope = MainScope()
) : CoroutineScope by coroutineScope {
    /**
     * The preferences file is opened on the first read or write, not in the constructor.
     */
    private val preferencesLazy = lazy { context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE) }

    /**
     * No replay and no buffer: emit suspends until the current subscribers take the value, and a
     * change made while nobody is collecting is lost.
     */
    private val preferenceChanges = MutableSharedFlow<Map<String, String>>()
    val preferenceSnapshots: SharedFlow<Map<String, String>> = preferenceChanges.asSharedFlow()

    private val sharedPreferences: SharedPreferences
        get() = preferencesLazy.value

    var streamPlayerType: String
        get() = sharedPreferences.getString(KEY_STREAM_PLAYER_TYPE, "") ?: ""
        set(type) {
            // apply() writes asynchronously, and the event is sent even when the value has not
            // changed.
            sharedPreferences.edit().putString(KEY_STREAM_PLAYER_TYPE, type).apply()
            // Because each change uses a separate launch, collectors may receive changes in a
            // different order than the setters ran.
            launch(Dispatchers.Default) {
                preferenceChanges.emit(mapOf(KEY_STREAM_PLAYER_TYPE to type))
            }
        }

    var localPlayerType: String
        get() = sharedPreferences.getString(KEY_LOCAL_PLAYER_TYPE, "") ?: ""
        set(type) {
            sharedPreferences.edit().putString(KEY_LOCAL_PLAYER_TYPE, type).apply()
            launch(Dispatchers.Default) {
                preferenceChanges.emit(mapOf(KEY_LOCAL_PLAYER_TYPE to type))
            }
        }

    var appliedStreamPlayerType: String = ""
        set(type) {
            val old = field
            field = type
            // The old value is captured before assignment, so only real changes emit and
            // reassigning the current value sends nothing.
            if (old != type) {
                launch(Dispatchers.Default) {
                    preferenceChanges.emit(mapOf(KEY_APPLIED_STREAM_PLAYER_TYPE to type))
                }
            }
        }

    var appliedLocalPlayerType: String = ""
        set(type) {
            val old = field
            field = type
            if (old != type) {
                launch(Dispatchers.Default) {
                    preferenceChanges.emit(mapOf(KEY_APPLIED_LOCAL_PLAYER_TYPE to type))
                }
            }
        }

    companion object {
        private const val PREF_NAME = "pref_spm_player"

        private const val KEY_STREAM_PLAYER_TYPE = "key_of_stream_player_type"
        private const val KEY_LOCAL_PLAYER_TYPE = "key_of_local_player_type"
        /**
         * These two keys only label emitted maps; nothing is stored under them in this class.
         */
        private const val KEY_APPLIED_STREAM_PLAYER_TYPE =
            "key_of_applied_stream_player_type"
        private const val KEY_APPLIED_LOCAL_PLAYER_TYPE =
            "key_of_applied_local_player_type"
    }
}
