/*
 * Receives Firebase Cloud Messaging pushes and turns data messages into a system notification.
 * onMessageReceived lets the Repro SDK claim or deduplicate a message first; remaining non-empty
 * payloads go to showNotification, which fills one reused NotificationCompat.Builder with title,
 * text, a tap intent and, for playlist pushes, Play and Favorite buttons. The banner image then
 * loads through NotificationTarget, and only its callbacks post the notification, under id 3, so a
 * newer push replaces the one shown. New tokens go to Repro and AdjustUtil.
 */
package com.lanretix.android.UtaPass.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanretix.android.UtaPass.R
import io.repro.android.Repro
import com.lanretix.android.UtaPass.common.util.image.CustomImageTarget
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.util.adjust.AdjustUtil
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveOreo
import com.lanretix.android.UtaPass.common.util.image.setImageResourceAsBitmap
import com.lanretix.android.UtaPass.common.util.image.setImageAsBitmap

class FCMService : FirebaseMessagingService() {

    /**
     * Every PendingIntent built here uses these flags, so one matching an earlier intent replaces
     * its extras instead of adding a new one.
     */
    private val pendingIntentFlags: Int
    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Grows by one per action button, so the two buttons, which share the same deep link, get
     * separate PendingIntents instead of overwriting each other.
     */
    private var requestCode = 1
    private var bigTextStyle: NotificationCompat.BigTextStyle? = null
    /**
     * Milliseconds: no delay, vibrate 300, pause 500, vibrate 300.
     */
    private val vibrationPattern = longArrayOf(0, 300, 500, 300)
    /**
     * One target serves every image load and reads the shared builder when it fires.
     */
    private val notificationTarget: NotificationTarget by lazy { NotificationTarget() }

    init {
        pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var message = remoteMessage.data

        // Determine if the push notification should be handled by Repro SDK.
        if (!Repro.applicationShouldHandlePushNotification(this, message)) {
            KKDebug.i(TAG, "Ignore push notification: it will be handled by Repro SDK")
        } else if (Repro.isAlreadyReceivedPushNotification(this, message)) {
            // Avoid redundant delivery by checking if it was already received by Repro SDK.
            KKDebug.i(TAG, "Ignore push notification: it was already received")
        } else {
            // Mark the push notification as received with the Repro API.
            KKDebug.i(TAG, "Mark push notification as received")
            Repro.markPushNotificationReceived(this, message)
            if (!message.isEmpty()) {
                showNotification(message)
            }
        }
    }

    /**
     * Registers the new FCM device token with Repro and the push token registry.
     */
    override fun onNewToken(token: String) {
        Repro.setPushRegistrationID(token)

        AdjustUtil.setPushToken(token, this)
    }

    private fun showNotification(message: Map<String, String?>) {
        // Only action stays nullable, since a blank action ends processing; the other keys default
        // to empty strings.
        val data = message["action"]
        val title = message["title"] ?: ""
        val bannerImageUrl = message["image"] ?: ""
        val content = message["content"] ?: ""
        val category = message["category"] ?: ""

        if (!data.isNullOrBlank()) {
            if (notificationManager == null) {
                notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            // Runs for every message; creating a channel whose id already exists does not add a
            // second one.
            createNotificationChannel()
            if (notificationBuilder == null) {
                // The id "3" must match the channel id in createNotificationChannel for the
                // notification to appear on Oreo and later.
                notificationBuilder = NotificationCompat.Builder(this, "3")
            }
            notificationBuilder?.setAutoCancel(true) // cancel when clicked
            notificationBuilder?.setSmallIcon(R.drawable.ic_stat_notify)
                ?.setVibrate(vibrationPattern)
            notificationBuilder?.setContentIntent(createContentIntent(data, content, title))

            if (bigTextStyle == null) {
                bigTextStyle = NotificationCompat.BigTextStyle()
            }
            // Actions accumulate on the reused builder, so they are cleared before this message's
            // buttons are added.
            notificationBuilder?.clearActions()
            addPlaylistActions(data, content, category)

            bigTextStyle?.bigText(content)
            notificationBuilder?.setStyle(bigTextStyle)
            notificationBuilder?.setContentTitle(title)
            // Nothing is posted yet: the notification appears only when NotificationTarget calls
            // notify after the image load.
            notificationBuilder?.setContentText(content)

            // The image is loaded on the main thread
            Handler(mainLooper).post { loadNotificationImage(bannerImageUrl) }
        }
    }

    /**
     * A blank URL uses the bundled app icon as the large icon instead.
     */
    private fun loadNotificationImage(url: String) {
        if (!TextUtils.isEmpty(url)) {
            notificationTarget.setImageAsBitmap(this@FCMService, url, null)
        } else {
            notificationTarget.setImageResourceAsBitmap(this@FCMService, R.drawable.ic_utapass)
        }
    }

    /**
     * Example: action "play_playlist_42" with category "channel" matches, since the category check
     * ignores case, and gets Play then Favorite buttons; any other action or category gets none.
     */
    private fun addPlaylistActions(action: String, payload: String, category: String) {
        if (action.startsWith("play_playlist_") &&
            CHANNEL_ID.equals(category, ignoreCase = true)
        ) {
            val play = getString(R.string.play)
            addActionButton(action, payload, R.drawable.ic_media_play, play,
                "action_gcm_play_stream_playlist")
            val favorite = getString(R.string.action_favorite)
            addActionButton(action, payload, R.drawable.btn_detail_like, favorite,
                "action_gcm_like_playlist")
        }
    }

    private fun addActionButton(action: String, payload: String, @DrawableRes icon: Int, title: String, actionValue: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("utapass://$action"))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("gcm_data", payload)
        intent.putExtra("gcm_action", actionValue)
        notificationBuilder?.addAction(icon, title,
            PendingIntent.getActivity(this, requestCode, intent, pendingIntentFlags))
        requestCode++
    }

    private inner class NotificationTarget : CustomImageTarget<Bitmap>() {
        /**
         * A failed load still posts the notification, just without a large icon.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            updateNotificationImage(null)
        }

        override fun onResourceReady(resource: Bitmap) {
            updateNotificationImage(resource)
        }

        private fun updateNotificationImage(bitmap: Bitmap?) {
            notificationBuilder?.setLargeIcon(bitmap)
            // Builds at callback time, so it shows whatever the latest showNotification call set
            // on the shared builder.
            notificationManager?.notify(3, notificationBuilder?.build())
        }
    }

    private fun createNotificationChannel() {
        // In Android Oreo notification channel should be created before issuing a notification.
        if (isAndroidVersionAboveOreo()) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel("3", getString(R.string.notification_channel_general), importance)
            channel.setShowBadge(true)
            channel.enableVibration(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * Request code 0 is used for every push, so a newer push with the same action string updates
     * the extras of the older tap intent.
     */
    private fun createContentIntent(action: String, version: String, msgID: String): PendingIntent {
        KKDebug.v("Repro action=$action")
        // Any action starting with http, including https, opens that URL directly and drops title
        // and content.
        if (!TextUtils.isEmpty(action) && action.startsWith("http")) {
            // Show browser if the URL starts with "http"
            return PendingIntent.getActivity(
                this,
                0,
                Intent(Intent.ACTION_VIEW, Uri.parse(action)),
                pendingIntentFlags
            )
        }
        // Otherwise, send the push data to the client application.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("utapass://$action")).apply {
            putExtra("gcm_data", version)
            putExtra("gcm_title", msgID)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        return PendingIntent.getActivity(
            this,
            0,
            intent,
            pendingIntentFlags
        )
    }

    companion object {
        val TAG: String = FCMService::class.java.simpleName

        // Push category that gets the playlist action buttons.
        const val CHANNEL_ID = "Channel"
    }
}
