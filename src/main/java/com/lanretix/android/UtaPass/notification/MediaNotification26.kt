/*
 * Adds Android O channel setup to MediaNotification24. Before the notification is created, it
 * registers channel "2", the id the wrapped builder posts to, with low importance, no badge, no
 * vibration and public lock-screen visibility.
 */
package com.lanretix.android.UtaPass.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.TrackInfo

@RequiresApi(Build.VERSION_CODES.O)
class MediaNotification26(
    private val mediaNotification: MediaNotification
) : MediaNotification24(mediaNotification) {

    private fun createChannel() {
        val id = "2"
        val name = mediaNotification.context.getString(R.string.notification_channel_playback)
        val channel = NotificationChannel(
            id, name, NotificationManager.IMPORTANCE_LOW
        )
        channel.setShowBadge(false)
        channel.enableVibration(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mediaNotification.notificationManager.createNotificationChannel(channel)
    }

    override fun createNotify(showTicker: Boolean, trackInfo: TrackInfo?) {
        // The wrapped createNotify posts at once, so the channel must exist before it runs.
        createChannel()
        super.createNotify(showTicker, trackInfo)
    }

    override fun extendInitialization(trackInfo: TrackInfo?) {
        super.extendInitialization(trackInfo)
        // Reached through MediaNotification24.createNotify, so the channel is registered a second
        // time on each createNotify; reusing id "2" updates the existing channel rather than
        // adding another.
        createChannel()
    }
}
