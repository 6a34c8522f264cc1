/*
 * Applies an equalizer preset to the current audio session. When the device supports a system
 * equalizer it opens or closes a system audio-effect control session; otherwise it builds a local
 * android Equalizer itself. Callers store the preset with updateEqualizerInfo and then call
 * buildEqualizer or resetEqualizer, which reads the session id from Callback at that moment on an
 * IO coroutine. enableEqualizer records the requested on/off state, so a later build applies it,
 * and it also toggles the active path. shouldKeepEqualizerDisabled blocks enabling on both paths.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.content.Context
import android.media.audiofx.Equalizer
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.media.SystemEqualizer
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.EqualizerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Needed because internalBuildEqualizer copies curEqualizerInfo into a local of the same name.
 */
@Suppress("NAME_SHADOWING")
class EqualizerManager @JvmOverloads constructor(
    private val context: Context,
    private val deviceManager: DeviceManager,
    private val modelSpecificSettings: ModelSpecificSettings,
    private val systemEqualizer: SystemEqualizer,
    coroutineScope: CoroutineScope = MainScope(),
    private val callback: Callback,
    private val targetClassTag: String
) : CoroutineScope by coroutineScope {

    /**
     * The session id is asked for each time it is needed, and 0 means no session, so builds and
     * opens do nothing.
     */
    interface Callback {
        fun audioSessionId(): Int
    }

    /**
     * Keeps the native Equalizer together with the session and preset it was built for, so a
     * rebuild can tell whether anything changed; every method tolerates a null equalizer.
     */
    data class KarutaEqualizer(
        val tag: String,
        val sessionId: Int,
        val equalizerInfo: EqualizerInfo,
        val equalizer: Equalizer?
    ) {
        companion object {
            /**
             * With session 0 and no equalizer, enabling and releasing EMPTY do nothing, and
             * isEqualizerEnabled returns false.
             */
            val EMPTY = KarutaEqualizer("unknown", 0, EqualizerInfo(), null)
        }

        fun setEqualizerEnabled(enabled: Boolean) {
            equalizer?.enabled = enabled
            KKDebug.d(TAG, "KarutaEqualizer ${if (enabled) "enabled" else "disabled"} on sessionId=$sessionId for $tag")
        }

        fun releaseEqualizer() {
            equalizer?.release()
        }

        fun isEqualizerEnabled(): Boolean {
            return equalizer?.enabled ?: false
        }
    }

    /**
     * Tracks which session the system control was opened on and whether it is still open, so a
     * close acts only once.
     */
    data class SystemEqualizerControlInfo(val sessionId: Int, val enabled: Boolean)

    private var karutaEqualizer: KarutaEqualizer = KarutaEqualizer.EMPTY
    private var systemEqualizerControlInfo: SystemEqualizerControlInfo = SystemEqualizerControlInfo(0, false)
    /**
     * Last requested state, kept so a freshly built equalizer starts in it.
     */
    private var isEqualizerEnable = false
    private var shouldKeepEqualizerDisabled = false
    private var curEqualizerInfo: EqualizerInfo = EqualizerInfo()

    fun setShouldKeepEqualizerDisabled(shouldKeepEqualizerDisabled: Boolean) {
        this.shouldKeepEqualizerDisabled = shouldKeepEqualizerDisabled
    }

    /**
     * Locking on the manager stops two builds from interleaving the release of one equalizer with
     * the creation of another.
     */
    fun buildEqualizer() = launch(Dispatchers.IO) {
        synchronized(this@EqualizerManager) {
            internalBuildEqualizer()
        }
    }

    private fun internalBuildEqualizer() {
        if (deviceManager.doesDeviceSupportSystemEqualizer()) {
            return
        }
        if (!ModelSpecificSettings.shouldProvideEqualizer()) {
            return
        }

        val audioSessionId = callback.audioSessionId()
        // A snapshot, so an updateEqualizerInfo call during the build cannot change the preset
        // partway through.
        val curEqualizerInfo = curEqualizerInfo
        if (audioSessionId == 0) {
            KKDebug.i(TAG, "audio session id is 0, skip setting equalizer")
            return
        }

        try {
            if (!curEqualizerInfo.isNormal()) {
                // Only typeIndex and session id decide reuse; band data is not compared.
                if (karutaEqualizer.equalizerInfo.typeIndex == curEqualizerInfo.typeIndex && karutaEqualizer.sessionId == audioSessionId) {
                    KKDebug.i(TAG, "EqualizerInfo is same as current, skip setting equalizer")
                    return
                }
                // Release happens before the shouldKeepEqualizerDisabled check, so with that flag
                // set a preset change leaves no equalizer at all.
                releaseKarutaEqualizer()
                KKDebug.i(TAG, "Equalizer released cause of change equalizerInfo")
                if (shouldKeepEqualizerDisabled) {
                    KKDebug.i(TAG, "Cant set equalizer cause of shouldKeepEqualizerDisabled")
                    return
                }
                // Priority 0. If creation throws, the catch below logs it and karutaEqualizer
                // stays EMPTY because release already ran.
                val equalizer = Equalizer(0, audioSessionId)
                KKDebug.i(TAG, "create equalizer cause of change equalizerInfo")
                val numberOfBands = equalizer.numberOfBands
                // Android Equalizer band levels are in millibels; index 0 is the lower bound and
                // index 1 the upper.
                val minDb = equalizer.bandLevelRange[0]
                val maxDb = equalizer.bandLevelRange[1]
                KKDebug.i(TAG, "Equalizer.minDb/maxDb: ${minDb}/${maxDb}")
                // Clamp each band level to the range the device supports
                var i = 0
                // Stops at the shorter of the band count and the preset length. With 5 bands and
                // 10 values, bands 0–4 are set. With 3 values, bands 3–4 stay untouched. A range
                // of -1500..1500 turns 2000 into 1500.
                while (i < numberOfBands && i < curEqualizerInfo.data.size) {
                    val value = curEqualizerInfo.data[i].coerceIn(minDb, maxDb)
                    equalizer.setBandLevel(i.toShort(), value)
                    KKDebug.i(TAG, "Equalizer.setBandLevel: $i: $value")
                    i++
                }
                karutaEqualizer = KarutaEqualizer(targetClassTag, audioSessionId, curEqualizerInfo, equalizer)
                KKDebug.i(TAG, "KarutaEqualizer.Equalizer.data: ${karutaEqualizer.equalizer?.properties}")
                KKDebug.i(TAG, "KarutaEqualizer.sessionId: ${karutaEqualizer.sessionId}")
                val enableMsg = if (isEqualizerEnable) "enabled" else "disabled"
                KKDebug.i(TAG, "$enableMsg equalizer after setting karutaEqualizer, cause equalizer has been $enableMsg before")
                // Enabling comes after all band levels are written.
                karutaEqualizer.setEqualizerEnabled(isEqualizerEnable)
            } else {
                // A normal preset means no local equalizer, so any existing one is dropped.
                releaseKarutaEqualizer()
                KKDebug.i(TAG, "Equalizer released cause equalizerInfo is empty")
            }
        } catch (e: Exception) {
            // Failures are only logged, so state may stay half updated until the next build.
            KKDebug.e(TAG, "Failed to set equalizer", e)
        }
    }

    fun updateEqualizerInfo(equalizerInfo: EqualizerInfo?) {
        // Null falls back to a default EqualizerInfo; nothing is applied until the next build.
        curEqualizerInfo = equalizerInfo ?: EqualizerInfo()
    }

    fun enableEqualizer(isEqualizerEnable: Boolean) {
        // Stored before the early returns, so a later build still honours the request.
        this.isEqualizerEnable = isEqualizerEnable
        if (!ModelSpecificSettings.shouldProvideEqualizer()) {
            KKDebug.i(TAG, "Cant enable equalizer cause of not shouldProvideEqualizer")
            return
        }
        if (shouldKeepEqualizerDisabled) {
            KKDebug.i(TAG, "Cant enable equalizer cause of shouldKeepEqualizerDisabled")
            if (deviceManager.doesDeviceSupportSystemEqualizer()) {
                closeAudioEffectControlSession()
            } else {
                karutaEqualizer.equalizer?.enabled = false
            }
            return
        }

        if (deviceManager.doesDeviceSupportSystemEqualizer()) {
            if (isEqualizerEnable) {
                openAudioEffectControlSession()
            } else {
                closeAudioEffectControlSession()
            }
        } else {
            // When enabling on a new session the equalizer is rebuilt asynchronously, and the
            // build applies isEqualizerEnable. Otherwise only the existing equalizer is toggled,
            // and only if its state differs.
            if (isEqualizerEnable && callback.audioSessionId() != karutaEqualizer.sessionId) {
                KKDebug.i(TAG, "audio session id changed, reset equalizer")
                resetEqualizer()
            } else {
                if (karutaEqualizer.isEqualizerEnabled() != isEqualizerEnable) {
                    karutaEqualizer.setEqualizerEnabled(isEqualizerEnable)
                }
            }
        }
    }

    fun resetEqualizer() {
        KKDebug.i(TAG, "Reset equalizer")
        buildEqualizer()
    }

    private fun releaseKarutaEqualizer() {
        // Disabled before release; resetting to EMPTY makes the next build's session comparison
        // fail, forcing a new equalizer.
        karutaEqualizer.setEqualizerEnabled(false)
        karutaEqualizer.releaseEqualizer()
        karutaEqualizer = KarutaEqualizer.EMPTY
    }

    private fun closeAudioEffectControlSession() = launch(Dispatchers.IO) {
        synchronized(systemEqualizerControlInfo) {
            internalCloseAudioEffectControlSession()
        }
    }

    private fun internalCloseAudioEffectControlSession() {
        val controlInfo = systemEqualizerControlInfo
        // Acts only on an opened, still-enabled session, so repeated closes do nothing.
        if (controlInfo.sessionId != 0 && controlInfo.enabled) {
            SystemEqualizer.closeAudioEffectControlSession(context, controlInfo.sessionId)
            systemEqualizerControlInfo = controlInfo.copy(enabled = false)
            KKDebug.i(TAG, "audio effect control session closed on session ${controlInfo.sessionId} for $targetClassTag")
        }
    }

    private fun openAudioEffectControlSession() = launch(Dispatchers.IO) {
        synchronized(systemEqualizerControlInfo) {
            // The previous session is closed first, so at most one control session is tracked at a
            // time.
            internalCloseAudioEffectControlSession()

            val audioSessionId = callback.audioSessionId()
            if (audioSessionId == 0) {
                KKDebug.i(TAG, "audio session id is 0, skip opening audio effect control session")
                // Leaves the coroutine with the earlier close still applied, so no session stays
                // marked open.
                return@launch
            }

            systemEqualizer.openAudioEffectControlSession(context, audioSessionId)
            systemEqualizerControlInfo = SystemEqualizerControlInfo(audioSessionId, true)
            KKDebug.i(TAG, "audio effect control session opened on session $audioSessionId for $targetClassTag")
        }
    }

    companion object {
        private const val TAG = "EqualizerManager"
    }
}
