/*
 * Maps seven widget controls to action strings and builds broadcast PendingIntents for them.
 * createMediaPendingIntent sends play/pause, previous and next through MediaButtonReceiver with
 * the matching PlaybackStateCompat action, and sends every other action as an implicit broadcast
 * of its action string. createPendingIntent instead targets an explicit component class with the
 * action set. Both use request code 0 and add FLAG_IMMUTABLE only when isAndroidVersionAboveS
 * holds, otherwise flags are 0.
 */
package com.lanretix.android.UtaPass.data.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.session.MediaButtonReceiver
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveS

enum class WidgetAction(val action: String) {

    PlayPause("utapass.widget.play_pause"),
    Prev("utapass.widget.prev"),
    Next("utapass.widget.next"),
    Like("utapass.widget.like"),
    Dislike("utapass.widget.dislike"),
    Repeat("utapass.widget.repeat"),
    Shuffle("utapass.widget.shuffle");

    fun createMediaPendingIntent(context: Context): PendingIntent {
        // The match compares this constant's own string, so Shuffle falls to the else branch.
        return when (action) {
            PlayPause.action -> MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_PLAY_PAUSE
            )

            Prev.action -> MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )

            Next.action -> MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            )

            else -> {
                if (isAndroidVersionAboveS()) {
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(action),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(action),
                        0
                    )
                }
            }
        }
    }

    fun createPendingIntent(context: Context, componentClass: Class<*>): PendingIntent {
        val flag = if (isAndroidVersionAboveS()) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        // Intent equality includes action and component, so each action gets its own PendingIntent
        // despite the shared request code 0.
        return PendingIntent.getBroadcast(
            context, 0,
            Intent(context, componentClass).setAction(action), flag
        )
    }
}
