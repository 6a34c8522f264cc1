/*
 * Posts one low-importance debug notification and reports through a Flow whether it was posted.
 * Nothing runs until the Flow is collected, and each collection repeats the whole sequence. On API
 * 24+ it emits false and stops if the user has disabled notifications. On API 26+ it registers the
 * channel first, because the builder refers to that channel id. It then notifies under a fixed id
 * and emits true.
 */
package com.lanretix.android.UtaPass.data.common.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.lanretix.android.UtaPass.data.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TestNotification(
    private val context: Context,
    private val notificationManager: NotificationManager
) {
    private companion object {
        /**
         * Reusing the same id means a repeated post replaces the earlier notification instead of
         * adding another.
         */
        const val NOTIFICATION_ID = 7
        const val NOTIFICATION_CHANNEL_ID = "7"
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createTestNotificationChannel(): NotificationChannel {
        val notificationId = NOTIFICATION_CHANNEL_ID
        // The constructor's second argument is the user-visible channel name, so this text appears
        // as the name in system settings.
        val channelDescription = "Test notification for debug"
        val importance = NotificationManager.IMPORTANCE_LOW

        val channel = NotificationChannel(notificationId, channelDescription, importance).apply {
            setShowBadge(false)
            enableVibration(false)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        // Registering an id that already exists updates that channel rather than adding a second
        // one, so calling this on every post is allowed.
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    fun postNotification(): Flow<Boolean> = flow {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!notificationManager.areNotificationsEnabled()) {
                emit(false)
                return@flow
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createTestNotificationChannel()
        }

        // Before API 26 the channel id is ignored, so the same builder works on every version.
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.img_smartpass_ad_lockscreen)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .apply {
                setCategory(NotificationCompat.CATEGORY_MESSAGE)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setContentTitle("Test Notification")
                setContentText("This is a notification for debug.")
                // Tapping the notification dismisses it.
                setAutoCancel(true)
            }.build()

        notificationManager.notify(
            NOTIFICATION_ID,
            notification
        )

        emit(true)
    }
}
