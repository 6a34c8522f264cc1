/*
 * Posts a "skip limit reached" notification on channel "5" under id 5, with the time the skips
 * come back. Tapping it brings `MainActivity` to the front, and the notification is then
 * dismissed.
 */
package com.lanretix.android.UtaPass.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveS
import com.lanretix.android.UtaPass.common.util.to24HourTimeFormat
import com.lanretix.android.UtaPass.main.MainActivity

class SkipLimitNotification(
    val context: Context,
    val notificationManager: NotificationManager,
) {

    /**
     * Called on every post on Android O and later; when the channel "5" already exists, Android
     * keeps the user's settings for it. It has low importance, no badge, no vibration and public
     * lockscreen visibility.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannel() {
        val channelName = context.getString(R.string.notification_channel_skip)
        NotificationChannel(
            "5",
            channelName,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setShowBadge(false)
            enableVibration(false)
            lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        }.also(notificationManager::createNotificationChannel)
    }

    fun createNotification(restoreTimeMills: Long) {
        // Notification channels exist only from Android O.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        val builder = NotificationCompat.Builder(context, "5")

        builder.setSmallIcon(R.drawable.ic_stat_notify)

        // The accent color is applied only on Android N and later.
        if (SDK_INT >= Build.VERSION_CODES.N) {
            builder.color = ContextCompat.getColor(context, R.color.colorAccent)
        }

        // Takes effect on versions before O; from O onward the channel's importance decides.
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setShowWhen(false)

        builder.setContentTitle(context.getString(R.string.skip_limit_reached))

        // The restore time in milliseconds is formatted as a 24-hour time and inserted into the
        // `skip_restore_time` string.
        val restoreTime = to24HourTimeFormat(restoreTimeMills)
        builder.setContentText(String.format(context.getString(R.string.skip_restore_time), restoreTime))

        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // A different action string on each call makes the intent differ, so request code 0 does
        // not reuse the previous PendingIntent.
        intent.action = System.currentTimeMillis().toString()
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                0,
                intent,
                if (isAndroidVersionAboveS()) {
                    // Android S and later require an explicit mutability flag.
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        )

        builder.setAutoCancel(true)

        // The fixed id 5 means a later call replaces the earlier notification.
        notificationManager.notify(5, builder.build())
    }
}
