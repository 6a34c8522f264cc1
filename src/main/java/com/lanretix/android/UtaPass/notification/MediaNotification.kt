/*
 * Builds and posts the app's playback notification under id 2 on channel "2". createNotify creates
 * a fresh builder with tap and dismiss intents, lets extendInitialization add the title and
 * artwork, then posts it. The builder stays in notificationBuilder, so wrappers and
 * getNotification keep working on the same instance. createNotify must run first, because every
 * other method that touches the builder reads that lateinit field. Subclasses supply the remaining
 * INotification methods.
 */
package com.lanretix.android.UtaPass.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.asActivityPendingIntent
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveS
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.main.MainActivity

abstract class MediaNotification(
    var context: Context,
    var notificationManager: NotificationManager
) : INotification {
    /**
     * Set only by createNotify; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationBuilder: NotificationCompat.Builder

    private fun buildContentIntent(): PendingIntent {
        val notificationIntent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity forward instead
            // of stacking a new one.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        return if (isAndroidVersionAboveS()) {
            // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent so a fresh one is made;
            // FLAG_IMMUTABLE is added only when isAndroidVersionAboveS reports true.
            notificationIntent.asActivityPendingIntent(
                context, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            notificationIntent.asActivityPendingIntent(
                context, PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
    }

    private fun buildDeleteIntent(): PendingIntent {
        val flag = if (isAndroidVersionAboveS()) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        // Fires the "utapass.close" broadcast when the user dismisses the notification; request
        // code 0 is reused on every call.
        return PendingIntent.getBroadcast(context, 0, Intent("utapass.close"), flag)
    }

    override fun createNotify(showTicker: Boolean, trackInfo: TrackInfo?) {
        notificationBuilder = NotificationCompat.Builder(context, "2")
            .setSmallIcon(R.drawable.ic_stat_notify)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setShowWhen(false)
            .setDeleteIntent(buildDeleteIntent())
            .setContentIntent(buildContentIntent())
        if (showTicker) {
            notificationBuilder.setTicker("${trackInfo?.trackName}/${trackInfo?.artist?.name}")
        }
        // Runs before notify so the title and icon are part of the posted notification; overrides
        // of extendInitialization hook in here.
        extendInitialization(trackInfo)
        notificationManager.notify(2, notificationBuilder.build())
    }

    override fun extendInitialization(trackInfo: TrackInfo?) {
        notificationBuilder.setContentTitle(trackInfo?.trackName ?: "")
        notificationBuilder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.bg_player_default
            )
        )
    }

    /**
     * Builds a new Notification from the current builder state on each call.
     */
    override fun getNotification(): Notification {
        return notificationBuilder.build()
    }

    override fun stop() {
        notificationManager.cancel(2)
    }
}
