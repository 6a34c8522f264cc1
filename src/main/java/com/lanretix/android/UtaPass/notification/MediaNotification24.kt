/*
 * Decorates a MediaNotification by forwarding each INotification call to it and, after
 * createNotify, tinting the shared builder with the accent color. It reaches into the wrapped
 * object's notificationBuilder and context, so the wrapped createNotify must have run first.
 */
package com.lanretix.android.UtaPass.notification

import android.app.Notification
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.TrackInfo

@RequiresApi(Build.VERSION_CODES.N)
open class MediaNotification24(
    private val mediaNotification: MediaNotification
) : INotification {

    override fun createNotify(showTicker: Boolean, trackInfo: TrackInfo?) {
        mediaNotification.createNotify(showTicker, trackInfo)
        // Runs after the wrapped call has already posted, so the color appears only in
        // notifications built afterwards, such as through getNotification; a subclass override of
        // extendInitialization is dispatched here.
        extendInitialization(trackInfo)
    }

    override fun init(mediaSession: MediaSessionCompat) {
        mediaNotification.init(mediaSession)
    }

    override fun extendInitialization(trackInfo: TrackInfo?) {
        mediaNotification.notificationBuilder.setColor(
            ContextCompat.getColor(mediaNotification.context, R.color.colorAccent)
        )
    }

    override fun getNotification(): Notification {
        return mediaNotification.getNotification()
    }

    override fun stop() {
        mediaNotification.stop()
    }

    override fun prepare(trackInfo: TrackInfo?, playbackStatus: Int, bufferStatus: Int) {
        mediaNotification.prepare(trackInfo, playbackStatus, bufferStatus)
    }

    override fun update(playbackStatus: Int, bufferStatus: Int) {
        mediaNotification.update(playbackStatus, bufferStatus)
    }

    override fun hasPrepared(): Boolean {
        return mediaNotification.hasPrepared()
    }
}
