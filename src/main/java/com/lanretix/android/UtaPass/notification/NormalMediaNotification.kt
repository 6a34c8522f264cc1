/*
 * Builds and refreshes the media-style playback notification, posted under id 2, with icon-only
 * buttons and an album cover. `init` must store a media session before `prepare` or
 * `extendInitialization` runs, because choosing an `INotificationAction` throws without one.
 * `prepare` picks that action from the content mode and track type, keeps it, and passes playback
 * and buffer status to it through `update`. `extendInitialization` sets the texts and rebuilds the
 * buttons: a freshly chosen action calls back the `add*` methods, which fill the builder and
 * `allActions` in the same order. The cover loads asynchronously into `customTarget`, which
 * reposts the notification unless playback has ended.
 */
package com.lanretix.android.UtaPass.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.buildPendingIntentBroadcast
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.image.CustomImageTarget
import com.lanretix.android.UtaPass.common.util.image.setImageAsBitmap
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.LocalVideo
import com.lanretix.android.UtaPass.data.model.MediaAction
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.notification.actions.INotificationAction
import com.lanretix.android.UtaPass.notification.actions.LocalAdNotificationAction
import com.lanretix.android.UtaPass.notification.actions.LocalTrackNotificationAction
import com.lanretix.android.UtaPass.notification.actions.LocalVideoNotificationAction
import com.lanretix.android.UtaPass.notification.actions.PodcastNotificationAction
import com.lanretix.android.UtaPass.notification.actions.StreamAdNotificationAction
import com.lanretix.android.UtaPass.notification.actions.StreamNotificationAction

/**
 * Uses MediaStyle to show playback control buttons on the notification,
 * with extra custom buttons such as like, dislike, rewind and forward.
 */
class NormalMediaNotification(
    context: Context,
    notificationManager: NotificationManager,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val likedTracksRepository: LikedTracksRepository,
    private val dislikeTracksRepository: DislikeTracksRepository,
    private val favoriteSongRepository: FavoriteSongRepository,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase,
) : MediaNotification(context, notificationManager), INormalMediaNotification {

    /**
     * Holds the action keys in the order their buttons were added to the builder, so a position
     * here is the button's index in the notification; `getCompactViewActions` depends on this.
     * `addActions` clears it on each rebuild.
     */
    private val allActions = mutableListOf<String>()
    /**
     * Created on the first cover load and reused afterwards; each callback reposts notification 2
     * with the loaded bitmap or with no large icon.
     */
    private val customTarget by lazy {
        object : CustomImageTarget<Bitmap>() {

            /**
             * An IDLE player or STOPPED playback counts as not playing, so an image callback that
             * arrives after playback ended does not bring the notification back.
             */
            private fun isNotPlaying() = mediaManager.playerStatus == MediaManager.PlayerStatus.IDLE ||
                mediaManager.playbackStatus == MediaManager.PlaybackStatus.STOPPED

            override fun onLoadCleared(placeholder: Drawable?) {
                if (isNotPlaying()) {
                    KKDebug.d("onLoadCleared: skip notify cause media is not playing")
                    return
                }
                // The cast gives the null a Bitmap type, which selects the Bitmap overload of
                // `setLargeIcon` and removes the cover.
                notificationBuilder?.setLargeIcon(null as Bitmap?)
                notificationManager.notify(2, notificationBuilder!!.build())
            }

            override fun onResourceReady(resource: Bitmap) {
                if (isNotPlaying()) {
                    KKDebug.d("onResourceReady: skip notify cause media is not playing")
                    return
                }
                notificationBuilder?.setLargeIcon(resource)
                notificationManager.notify(2, notificationBuilder!!.build())
            }
        }
    }
    private var mediaSession: MediaSessionCompat? = null
    private var currentNotificationAction: INotificationAction? = null

    /**
     * Standard transport buttons go through `MediaButtonReceiver` with the playback action
     * constant; the title is empty because only the icon is shown. A key is recorded only when
     * `MediaAction` maps the constant to one.
     */
    private fun addAction(iconResourceId: Int, playbackAction: Long) {
        val pendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, playbackAction)
        notificationBuilder?.addAction(iconResourceId, "", pendingIntent)
        val mediaAction = MediaAction.createFromPlaybackState(playbackAction)
        if (mediaAction != null) {
            allActions.add(mediaAction)
        }
    }

    /**
     * The chosen notification action calls back `addPrev`, `addLike` and the other `add*` methods
     * on this object; when no action fits, the notification gets no buttons. Throws
     * `IllegalStateException` if `init` was not called.
     */
    private fun addActions(trackInfo: TrackInfo?) {
        allActions.clear()
        createNotificationAction(trackInfo)?.addActions()
    }

    /**
     * Custom buttons send a broadcast carrying the action string, and that same string is stored
     * as the key.
     */
    private fun addCustomAction(action: String, iconResourceId: Int) {
        val pendingIntent = context.buildPendingIntentBroadcast(action)
        notificationBuilder?.addAction(iconResourceId, "", pendingIntent)
        allActions.add(action)
    }

    /**
     * Checks run in order: StreamAudio outside STREAM_AD mode, then LocalVideo in any mode, then
     * LOCAL_AD, LOCAL and STREAM_AD modes, then EpisodeSpoken, otherwise null. For example, a
     * StreamAudio track in STREAM_AD mode falls through to `StreamAdNotificationAction`.
     */
    private fun createNotificationAction(trackInfo: TrackInfo?): INotificationAction? {
        val mediaSession = mediaSession
            ?: throw IllegalStateException("Could not create notification action due to null media session.")

        if (MediaContentMode.STREAM_AD != mediaManager.contentMode) {
            val streamAudio = trackInfo as? StreamAudio
            if (streamAudio != null) {
                return StreamNotificationAction(
                    loginRepository,
                    mediaSession,
                    mediaManager,
                    this,
                    streamAudio,
                    playlistBehaviorUseCase
                )
            }
        }

        val localVideo = trackInfo as? LocalVideo
        return if (localVideo != null) {
            LocalVideoNotificationAction(mediaSession, mediaManager, this, localVideo)
        } else if (MediaContentMode.LOCAL_AD == mediaManager.contentMode) {
            LocalAdNotificationAction(mediaSession, mediaManager, this, trackInfo)
        } else if (MediaContentMode.LOCAL == mediaManager.contentMode) {
            LocalTrackNotificationAction(mediaSession, mediaManager, this, trackInfo)
        } else if (MediaContentMode.STREAM_AD == mediaManager.contentMode) {
            StreamAdNotificationAction(mediaSession, mediaManager, this, trackInfo)
        } else {
            val episodeSpoken = trackInfo as? EpisodeSpoken
            if (episodeSpoken != null) {
                PodcastNotificationAction(mediaSession, mediaManager, this, episodeSpoken)
            } else {
                KKDebug.w("Could not create notification action due to unknown state.")
                null
            }
        }
    }

    private fun getMediaStyle(): NotificationCompat.MediaStyle {
        return NotificationCompat.MediaStyle().also {
            // Reads `allActions`, so it must run after the buttons are added.
            it.setShowActionsInCompactView(*getCompactViewActions())
            it.setMediaSession(mediaManager.mediaSessionToken)
        }
    }

    // Picks the action indices shown in the compact view: previous (or rewind), play/pause, next (or forward, or like).
    private fun getCompactViewActions(): IntArray {
        // Example: keys [utapass.rewind, utapass.play_pause, utapass.forward, utapass.like] have
        // no prev or next, giving [0, 1, 2]. The result has at most three entries.
        val compactViewActions: MutableList<Int> = mutableListOf()

        val previousIndex: Int = allActions.indexOf("utapass.prev")
        val playPauseIndex: Int = allActions.indexOf("utapass.play_pause")
        val nextIndex: Int = allActions.indexOf("utapass.next")
        val likeIndex: Int = allActions.indexOf("utapass.like")
        val rewindIndex: Int = allActions.indexOf("utapass.rewind")
        val forwardIndex: Int = allActions.indexOf("utapass.forward")

        if (previousIndex >= 0) {
            compactViewActions.add(previousIndex)
        } else if (rewindIndex >= 0) {
            compactViewActions.add(rewindIndex)
        }

        // Added without the index check that the side slots use, so it is -1 when no play/pause
        // key was recorded.
        compactViewActions.add(playPauseIndex)

        if (nextIndex >= 0) {
            compactViewActions.add(nextIndex)
        } else if (forwardIndex >= 0) {
            compactViewActions.add(forwardIndex)
        } else if (likeIndex >= 0) {
            compactViewActions.add(likeIndex)
        }

        return compactViewActions.toIntArray()
    }

    private fun isLikedFromLocal(trackId: String): Boolean {
        return likedTracksRepository.isLike(trackId)
    }

    @Throws(APIException::class)
    private fun isLikedFromServer(trackId: String, encryptedUDN: String?): Boolean {
        // Reads favorites with the CACHE_FIRST policy; a null UDN is passed as an empty string.
        // May throw `APIException`.
        val localFavoriteSongs =
            favoriteSongRepository.getFavoriteSongs(
                GetPolicy.CACHE_FIRST.value,
                encryptedUDN.orEmpty()
            )
        localFavoriteSongs.forEach {
            if (it.property.encryptedSongId == trackId) {
                return true
            }
        }
        return false
    }

    @Throws(APIException::class)
    private fun isStreamAudioLiked(trackId: String, encryptedUDN: String?): Boolean {
        // The local liked list is checked first, and the favorites repository is queried only when
        // that check is false.
        return isLikedFromLocal(trackId) || isLikedFromServer(trackId, encryptedUDN)
    }

    /**
     * Ad modes set a bundled ad image and post right away. Other tracks start an asynchronous load
     * whose result reaches `customTarget`; stream covers use the MEDIUM size URL, and any other
     * track uses its raw cover value or an empty string.
     */
    private fun updateAlbumCover(trackInfo: TrackInfo?) {
        if (MediaContentMode.STREAM_AD == mediaManager.contentMode ||
            MediaContentMode.LOCAL_AD == mediaManager.contentMode
        ) {
            val bitmap =
                BitmapFactory.decodeResource(context.resources, R.drawable.img_smartpass_ad_lockscreen)
            notificationBuilder!!.setLargeIcon(bitmap)
            notificationManager.notify(2, notificationBuilder!!.build())
        } else if (trackInfo is StreamAudio) {
            val coverURL: String = ImageUtil.getStreamAlbumCoverURL(
                trackInfo.album.cover,
                ImageUtil.StreamCoverSize.MEDIUM,
            )

            customTarget.setImageAsBitmap(context, coverURL, null)
        } else {
            val albumCoverUrl = trackInfo?.album?.cover ?: ""

            customTarget.setImageAsBitmap(context, albumCoverUrl, null)
        }
    }

    /**
     * The flag only chooses between the filled and outlined icon; the key is always
     * utapass.dislike.
     */
    override fun addDislike(isDisliked: Boolean) {
        addCustomAction(
            "utapass.dislike",
            if (isDisliked) R.drawable.btn_disliked_player else R.drawable.btn_dislike_player
        )
    }

    override fun addForward() {
        addCustomAction("utapass.forward", R.drawable.ic_goforward15_24)
    }

    override fun addLike(isLiked: Boolean) {
        addCustomAction(
            "utapass.like",
            if (isLiked) R.drawable.btn_favorited_player else R.drawable.btn_favorite_player
        )
    }

    override fun addNext() {
        addAction(R.drawable.btn_next_white, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
    }

    override fun addPlayPause() {
        // Shows the play icon while paused and the pause icon otherwise.
        addAction(
            if (mediaManager.isPaused)
                R.drawable.ic_play
            else
                R.drawable.ic_pause,
            PlaybackStateCompat.ACTION_PLAY_PAUSE
        )
    }

    override fun addPrev() {
        addAction(R.drawable.btn_back_white, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
    }

    override fun addRewind() {
        addCustomAction("utapass.rewind", R.drawable.ic_gobackward15_24)
    }

    /**
     * The order matters: buttons are added before `setStyle` because the compact indices come from
     * `allActions`, and the cover is loaded last so its notify posts the complete builder.
     */
    override fun extendInitialization(trackInfo: TrackInfo?) {
        super.extendInitialization(trackInfo)
        // Content text priority is cast device name, then the playback error text for status
        // AUDIO_PLAYBACK_ERROR, then the artist name.
        if (mediaManager.isConnectCast) {
            notificationBuilder?.setContentText(mediaManager.castDeviceName)
        } else if (MediaManager.PlayerStatus.AUDIO_PLAYBACK_ERROR == mediaManager.playerStatus) {
            notificationBuilder?.setContentText(context.getText(R.string.notification_playback_error))
        } else {
            notificationBuilder?.setContentText(trackInfo?.artist?.name ?: "")
        }
        // A missing album gives an empty subtext.
        notificationBuilder?.setSubText(trackInfo?.album?.name ?: "")

        addActions(trackInfo)
        notificationBuilder?.setStyle(getMediaStyle())
        updateAlbumCover(trackInfo)
    }

    /**
     * True after `prepare` produced an action, until `stop` clears it.
     */
    override fun hasPrepared(): Boolean {
        return currentNotificationAction != null
    }

    /**
     * Must run before `prepare` or `extendInitialization`.
     */
    override fun init(mediaSession: MediaSessionCompat) {
        this.mediaSession = mediaSession
    }

    override fun isDislike(songId: Long): Boolean {
        return dislikeTracksRepository.isDislike(songId)
    }

    override fun isDislike(trackId: String): Boolean {
        return dislikeTracksRepository.isDislike(trackId)
    }

    override fun isLike(songId: Long): Boolean {
        return likedTracksRepository.isLike(songId)
    }

    /**
     * The login sid is passed as the encrypted UDN. May throw `APIException` from the favorites
     * lookup.
     */
    @Throws(APIException::class)
    override fun isLike(trackId: String): Boolean {
        return isStreamAudioLiked(trackId, loginRepository.sid)
    }

    override fun prepare(trackInfo: TrackInfo?, playbackStatus: Int, bufferStatus: Int) {
        // Builds a new action on each call and replaces the previous one; a null result makes the
        // following `update` only log.
        currentNotificationAction = createNotificationAction(trackInfo)
        KKDebug.i("Prepare notification: trackName=${trackInfo?.trackName}, action=${currentNotificationAction}")
        update(playbackStatus, bufferStatus)
    }

    override fun stop() {
        super.stop()
        // Cleared after the parent stops, so `hasPrepared` returns false and `update` does nothing
        // until `prepare` runs again.
        currentNotificationAction = null
    }

    override fun update(playbackStatus: Int, bufferStatus: Int) {
        // The local copy allows the smart cast of the mutable property.
        val currentNotificationAction = currentNotificationAction
        if (currentNotificationAction != null) {
            currentNotificationAction.updateSession(playbackStatus, bufferStatus)
            KKDebug.i("Update media session: playbackStatus=$playbackStatus, bufferStatus=$bufferStatus")
        } else {
            KKDebug.w("Update media session failed due to currentNotificationAction a is null. Need to call prepare function first.")
        }
    }
}
