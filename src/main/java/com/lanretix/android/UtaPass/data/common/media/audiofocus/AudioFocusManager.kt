/*
 * Manages Android audio focus and the "becoming noisy" broadcast for media playback.
 * requestAudioFocus registers the noisy receiver, builds one focus request the first time and
 * reuses it, then asks the system for focus; abandonAudioFocus unregisters the receiver, abandons
 * the request and drops it. Both methods push their result through the same change listener that
 * the system calls later. That listener maps the system code to an AudioFocusState, stores it in
 * audioFocusState and notifies registered listeners, newest first; noisy broadcasts go to the same
 * listeners.
 */
package com.lanretix.android.UtaPass.data.common.media.audiofocus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.util.Log
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.lanretix.android.UtaPass.common.util.KKDebug
import javax.inject.Inject

/**
 * audioManager defaults to the system audio service taken from context, but a caller can pass a
 * different one.
 */
class AudioFocusManager @Inject constructor(
    private val context: Context,
    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
) {

    /**
     * Null until the first requestAudioFocus, and reset to null by a successful abandon call, so
     * the next request builds a fresh one.
     */
    private var focusRequest: AudioFocusRequestCompat? = null
    private val audioNoisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    /**
     * Lets register and unregister be called repeatedly; it changes only after the context call
     * has succeeded.
     */
    private var audioNoisyReceiverRegistered = false
    private var audioFocusListeners: MutableList<AudioFocusListener> = mutableListOf()

    /**
     * Starts as LOSS and is written only by audioFocusChangeListener, whether the system calls it
     * or request and abandon call it directly.
     */
    var audioFocusState = AudioFocusState.LOSS
        private set

    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            audioFocusState = when (focusChange) {
                // Any code not matched below is recorded as LOSS.
                AudioManager.AUDIOFOCUS_GAIN -> AudioFocusState.GAIN
                AudioManager.AUDIOFOCUS_LOSS -> AudioFocusState.LOSS
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> AudioFocusState.LOSS_TRANSIENT_CAN_DUCK
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> AudioFocusState.LOSS_TRANSIENT
                else -> AudioFocusState.LOSS
            }

            KKDebug.i(TAG, "AudioFocus changed: $audioFocusState")

            // reversed() builds a new list, so the newest listener is called first, and a listener
            // that adds or removes listeners during the callback does not change this pass.
            audioFocusListeners.reversed().forEach { it.onAudioFocusChange(audioFocusState) }
        }

    private val audioNoisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                KKDebug.d(TAG, "Receive ACTION_AUDIO_BECOMING_NOISY intent $intent")
                audioFocusListeners.reversed().forEach { it.onBecomingNoisy() }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun createFocusRequest(): AudioFocusRequestCompat {
        val builder = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)

        val audioAttributes = AudioAttributesCompat.Builder()
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .build()

        builder.apply {
            // The system will not lower the volume by itself; instead listeners receive
            // LOSS_TRANSIENT_CAN_DUCK and decide how to react.
            setWillPauseWhenDucked(true)
            setAudioAttributes(audioAttributes)
            setOnAudioFocusChangeListener(audioFocusChangeListener)
        }

        return builder.build()
    }

    private fun registerAudioNoisyReceiver() {
        // Locks on the receiver object, not on this. Callers of these helpers already hold the
        // instance lock from request or abandon.
        synchronized(audioNoisyReceiver) {
            KKDebug.d(TAG, "Register AudioNoisyReceiver")

            if (!audioNoisyReceiverRegistered) {
                try {
                    context.registerReceiver(audioNoisyReceiver, audioNoisyIntentFilter)
                    audioNoisyReceiverRegistered = true
                    KKDebug.i(TAG, "Register AudioNoisyReceiver success")
                } catch (e: IllegalArgumentException) {
                    KKDebug.e(TAG, Log.getStackTraceString(e))
                }
            }
        }
    }

    private fun unregisterAudioNoisyReceiver() {
        synchronized(audioNoisyReceiver) {
            KKDebug.d(TAG, "Unregister AudioNoisyReceiver")

            if (audioNoisyReceiverRegistered) {
                try {
                    context.unregisterReceiver(audioNoisyReceiver)
                    audioNoisyReceiverRegistered = false
                    KKDebug.i(TAG, "Unregister AudioNoisyReceiver success")
                } catch (e: IllegalArgumentException) {
                    KKDebug.e(TAG, Log.getStackTraceString(e))
                }
            }
        }
    }

    fun abandonAudioFocus(): Boolean {
        synchronized(this) {
            KKDebug.d(TAG, "Abandon AudioFocus")

            // The receiver is unregistered first, even when there is no focus request to abandon.
            unregisterAudioNoisyReceiver()

            // With no stored request, the result is false and no state change is sent. Otherwise
            // the request is dropped whatever the system answers, and only a granted abandon
            // reports LOSS to the listeners.
            val result = focusRequest?.let { request ->
                val audioFocusResult = AudioManagerCompat.abandonAudioFocusRequest(
                    audioManager,
                    request
                )
                focusRequest = null
                audioFocusResult
            }?.let { result ->
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    audioFocusChangeListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
                    true
                } else {
                    false
                }
            } ?: false

            KKDebug.i(TAG, "Abandon AudioFocus result: $result")
            return result
        }
    }

    fun addListener(audioFocusListener: AudioFocusListener) {
        // Duplicates are detected with equals, so the same listener is never notified twice.
        if (audioFocusListeners.contains(audioFocusListener)) {
            return
        }
        audioFocusListeners.add(audioFocusListener)
    }

    fun removeListener(audioFocusListener: AudioFocusListener?) {
        // Null acts as "remove all".
        if (audioFocusListener == null) {
            audioFocusListeners.clear()
        } else {
            audioFocusListeners.remove(audioFocusListener)
        }
    }

    /**
     * Return boolean: request success or not
     */
    fun requestAudioFocus(): Boolean {
        synchronized(this) {
            KKDebug.d(TAG, "Request AudioFocus")

            // The receiver stays registered even if focus is then refused.
            registerAudioNoisyReceiver()

            if (focusRequest == null) {
                focusRequest = createFocusRequest()
            }

            // A granted request reports GAIN; any other result reports LOSS, so listeners hear the
            // outcome at once instead of waiting for a system callback.
            val result = focusRequest?.let { request ->
                AudioManagerCompat.requestAudioFocus(audioManager, request)
            }?.let { audioFocusResult ->
                if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    audioFocusChangeListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
                    true
                } else {
                    audioFocusChangeListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
                    false
                }
            } ?: false.also {
                audioFocusChangeListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
            }

            KKDebug.i(TAG, "Request AudioFocus result: $result")
            return result
        }
    }

    companion object {
        private const val TAG = "AudioFocusManager"
    }
}
