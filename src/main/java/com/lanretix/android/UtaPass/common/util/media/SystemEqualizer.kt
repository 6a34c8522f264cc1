/*
 * Works with the platform's audio effect control panel (a system equalizer) for a music audio
 * session. The open and close helpers broadcast the matching AudioEffect session action, carrying
 * the app package, session id and music content type, so an installed effect app can attach to or
 * release that session. start first checks that some activity resolves the display-panel intent,
 * then launches it for a result with EQUALIZER_RESULT_CODE.
 */
package com.lanretix.android.UtaPass.common.util.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.audiofx.AudioEffect
import com.lanretix.android.UtaPass.common.util.KKDebug

object SystemEqualizer {

    private const val TAG = "SystemEqualizer"
    /**
     * Masking with 0xffff keeps the request code within 0..65535, the range that androidx
     * FragmentActivity accepts. The value is a fixed hash of the class's simple name.
     */
    val EQUALIZER_RESULT_CODE = SystemEqualizer::class.java.simpleName.hashCode() and 0xffff

    private fun applyAudioEffectControlSession(context: Context, sessionId: Int, action: String) {
        val broadcastIntent = Intent(action)
        broadcastIntent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.packageName)
        broadcastIntent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, sessionId)
        broadcastIntent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
        context.sendBroadcast(broadcastIntent)
    }

    @JvmStatic
    fun closeAudioEffectControlSession(context: Context, sessionId: Int) = applyAudioEffectControlSession(context, sessionId, AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION)

    @JvmStatic
    fun hasAudioEffectControlPanel(context: Context): Boolean =
        Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL).let { intent ->
            context.packageManager.resolveActivity(intent, 0) != null
        }

    @JvmStatic
    fun openAudioEffectControlSession(context: Context, sessionId: Int) = applyAudioEffectControlSession(context, sessionId, AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION)

    @JvmStatic
    fun start(activity: Activity, audioSessionId: Int?) {
        val intent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
        // Without this check, startActivityForResult would throw ActivityNotFoundException when no
        // app handles the action.
        if (!hasAudioEffectControlPanel(activity)) {
            KKDebug.e(TAG, "there is no system equalizer")
            return
        }
        // A null session id simply leaves out the session extra, while the package and content
        // type are always sent.
        audioSessionId?.let {
            intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, it)
        }
        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, activity.packageName)
        intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
        activity.startActivityForResult(intent, EQUALIZER_RESULT_CODE)
    }
}
