/*
 * Requests and abandons media audio focus through one cached focus request. It records the current
 * focus state and pushes every state change to the registered AudioFocusListener objects. Both
 * request results and system focus callbacks go through notifyFocusChanged, which stores the state
 * and then notifies a copy of the listener list. Gaining focus registers a receiver for the
 * audio-becoming-noisy broadcast, which forwards to each listener's onBecomingNoisy. A full loss
 * or a granted abandon unregisters that receiver. Request and abandon lock on the instance, while
 * receiver registration locks on the receiver object.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.util.Log
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusListener
import kotlin.Unit
import com.lanretix.android.UtaPass.common.util.KKDebug

class AudioFocusManager @Inject constructor(
    private val context: Context,
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
) {

    companion object {
        private const val TAG = "AudioFocusManager"
    }

    /**
     * Maps system focus codes to FocusState. The two transient losses keep the noisy receiver
     * registered. Any code other than those two or GAIN counts as a full LOSS and unregisters it.
     */
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        notifyFocusChanged(
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> FocusState.LOSS_TRANSIENT_CAN_DUCK
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> FocusState.LOSS_TRANSIENT
                AudioManager.AUDIOFOCUS_GAIN -> FocusState.GAIN.also { registerNoisyReceiver() }
                else -> FocusState.LOSS.also { unregisterNoisyReceiver() }
            }
        )
    }
    /**
     * Built lazily on the first request and set to null by abandonAudioFocus, so a later request
     * builds a fresh one.
     */
    private var audioFocusRequest: AudioFocusRequestCompat? = null

    private val noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    /**
     * Guards against registering or unregistering the receiver twice; it only changes when the
     * context call succeeds.
     */
    private var noisyReceiverRegistered = false

    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                KKDebug.d(TAG, "Receive ACTION_AUDIO_BECOMING_NOISY intent $intent")
                listeners.toList().forEach { it.onBecomingNoisy() }
            }
        }
    }

    var focusState = FocusState.LOSS
        private set
    /**
     * Kept free of duplicates by addListener and only ever iterated through copies.
     */
    private var listeners: MutableList<AudioFocusListener> = mutableListOf()

    fun requestAudioFocus(): Boolean = synchronized(this) {
        KKDebug.d(TAG, "Request AudioFocus")
        if (audioFocusRequest == null) audioFocusRequest = buildAudioFocusRequest()
        // Saved so that a refused or failed request reports the unchanged state back to listeners.
        val previousState = focusState
        val result = audioFocusRequest?.let { audioRequest ->
            requestAudioRequest(audioManager, audioRequest)
        }?.also { result ->
            when (result) {
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                    notifyFocusChanged(FocusState.GAIN)
                    registerNoisyReceiver()
                }
                else -> {
                    notifyFocusChanged(previousState)
                }
            }
        }?.let {
            it == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } ?: false.also {
            notifyFocusChanged(previousState)
        }
        KKDebug.i(TAG, "Request AudioFocus result: $result")
        result
    }

    fun abandonAudioFocus(): Boolean = synchronized(this) {
        KKDebug.d(TAG, "Abandon AudioFocus")
        val result = audioFocusRequest?.let { audioRequest ->
            abandonAudioRequest(audioManager, audioRequest).also {
                // Cleared before the result is checked, so even a refused abandon makes the next
                // request build a new object.
                audioFocusRequest = null
            }
        }?.also { result ->
            when (result) {
                // A refused abandon leaves focusState and the noisy receiver as they were.
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                    notifyFocusChanged(FocusState.LOSS)
                    unregisterNoisyReceiver()
                }
                else -> {
                }
            }
        }?.let { it == AudioManager.AUDIOFOCUS_REQUEST_GRANTED } ?: false
        KKDebug.i(TAG, "Abandon AudioFocus result: $result")
        result
    }

    private fun buildAudioFocusRequest(): AudioFocusRequestCompat {
        val builder = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
        val audioAttributes = AudioAttributesCompat.Builder().setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .build()
        // Asks the system to deliver LOSS_TRANSIENT_CAN_DUCK to the listener instead of lowering
        // volume by itself, so listeners decide how to react to ducking.
        builder.setWillPauseWhenDucked(true)
        builder.setAudioAttributes(audioAttributes)
        return builder.setOnAudioFocusChangeListener(focusChangeListener).build()
    }

    fun registerNoisyReceiver(): Unit = synchronized(noisyReceiver) {
        KKDebug.d(TAG, "Register AudioNoisyReceiver")
        // Repeated calls, such as from both the GAIN callback and a granted request, return here
        // without touching the context.
        if (noisyReceiverRegistered) return
        try {
            context.registerReceiver(noisyReceiver, noisyIntentFilter)
            noisyReceiverRegistered = true
            KKDebug.i(TAG, "Register AudioNoisyReceiver success")
        } catch (ex: IllegalArgumentException) {
            // A failed registration is only logged; the flag stays false, so a later call tries
            // again.
            KKDebug.e(TAG, Log.getStackTraceString(ex))
        }
    }

    fun unregisterNoisyReceiver(): Unit = synchronized(noisyReceiver) {
        KKDebug.d(TAG, "Unregister AudioNoisyReceiver")
        if (!noisyReceiverRegistered) return
        try {
            context.unregisterReceiver(noisyReceiver)
            noisyReceiverRegistered = false
            KKDebug.i(TAG, "Unregister AudioNoisyReceiver success")
        } catch (ex: IllegalArgumentException) {
            // Unregistering a receiver the context does not hold throws this; the flag then stays
            // true.
            KKDebug.e(TAG, Log.getStackTraceString(ex))
        }
    }

    private fun notifyFocusChanged(state: FocusState) {
        // Set before listeners run, so a listener that reads focusState sees the new value.
        focusState = state
        KKDebug.i(TAG, "AudioFocus changed: $state")
        listeners.toList().forEach { it.onFocusChanged(state) } // run on copy, avoid concurrent list modification while notify all
    }

    fun addListener(audioFocusListener: AudioFocusListener): Unit = listeners.run {
        // Adding the same listener twice does nothing, so each listener is notified once per
        // change.
        if (contains(audioFocusListener)) return
        add(audioFocusListener)
    }

    fun removeListener(audioFocusListener: AudioFocusListener?) {
        when (audioFocusListener) {
            // Passing null removes every listener.
            null -> listeners.clear()
            else -> listeners.remove(audioFocusListener)
        }
    }
}
