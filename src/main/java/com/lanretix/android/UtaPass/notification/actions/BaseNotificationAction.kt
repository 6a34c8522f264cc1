/*
 * Turns per-button slot numbers into media notification buttons and a matching MediaSessionCompat
 * playback state. Subclasses supply only the slot getters. A slot of -1 hides a button, and the
 * other slots order the buttons from lowest to highest. addActions forwards each visible button to
 * the INormalMediaNotification. updateSession builds the action flags and custom actions the
 * session advertises, publishes the state and activates the session once playback starts.
 */
package com.lanretix.android.UtaPass.notification.actions

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.notification.INormalMediaNotification

/**
 * The track may be null for the kinds of action that show no like or dislike button.
 */
abstract class BaseNotificationAction(
    val mediaSession: MediaSessionCompat,
    val mediaManager: MediaManager,
    val INormalMediaNotification: INormalMediaNotification,
    val track: TrackInfo?
): INotificationAction {
    companion object {
        private const val TAG = "BaseNotificationAction"
    }

    override fun addActions() {
        // Keys are slot numbers, so sorting sets the button order and the filter drops hidden
        // buttons. With prev 1, play/pause 2, skip 3, like 4 and the rest -1, the calls run prev,
        // play/pause, next, like. Two entries with the same slot collapse to the later one in this
        // literal.
        mapOf(
            playPauseActionSlot to { INormalMediaNotification.addPlayPause() },
            prevActionSlot to { INormalMediaNotification.addPrev() },
            skipActionSlot to { INormalMediaNotification.addNext() },
            likeActionSlot to {
                // Episodes report favorite status through their episode info. A null track leaves
                // isFavorite null, and the let below then adds no like button instead of failing.
                val isFavorite = if (track is EpisodeSpoken) {
                    track.episodeInfo.isCollected
                }else {
                    track?.isLike
                }
                isFavorite?.let {
                    INormalMediaNotification.addLike(it)
                }
            },
            dislikeActionSlot to {
                track?.let {
                    INormalMediaNotification.addDislike(it.isDislike)
                }
            },
            rewindActionSlot to { INormalMediaNotification.addRewind() },
            forwardActionSlot to { INormalMediaNotification.addForward() }
        ).toSortedMap()
        .filterKeys { it >= 0 }
        .forEach { (_, action) -> action.invoke() }
    }

    override fun addPlayPause() {
       INormalMediaNotification.addPlayPause()
    }

    override fun updateSession(playbackStatus: Int, bufferStatus: Int) {
        val playBackStateBuilder = PlaybackStateCompat.Builder()

        // Any status other than stopped, playing or paused becomes STATE_NONE.
        val playBackState = when (playbackStatus) {
            MediaManager.PlaybackStatus.STOPPED -> {
                PlaybackStateCompat.STATE_STOPPED
            }
            MediaManager.PlaybackStatus.PLAYING -> {
                // A bufferStatus from 1 to 3 reports STATE_BUFFERING instead of STATE_PLAYING,
                // which also keeps the activation check at the end from firing.
                if (bufferStatus > 0 && bufferStatus < 4) {
                    PlaybackStateCompat.STATE_BUFFERING
                }else {
                    PlaybackStateCompat.STATE_PLAYING
                }
            }
            MediaManager.PlaybackStatus.PAUSED -> {
                PlaybackStateCompat.STATE_PAUSED
            }
            else -> {
                PlaybackStateCompat.STATE_NONE
            }
        }

        // A stopped player still advertises the play/pause toggle.
        var actions = when (playbackStatus) {
            MediaManager.PlaybackStatus.PLAYING -> {
                PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE
            }
            MediaManager.PlaybackStatus.PAUSED -> {
                PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE
            }
            else -> {
                PlaybackStateCompat.ACTION_PLAY_PAUSE
            }
        }

        // Only the exact value -1 leaves a transport flag out, so the flags follow the same slot
        // getters that addActions reads.
        if (-1 != prevActionSlot) {
            actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        }
        if (-1 != skipActionSlot) {
            actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        }

        if (-1 != rewindActionSlot) {
            actions = actions or PlaybackStateCompat.ACTION_REWIND
            // Rewind and forward are published both as standard flags and as custom actions with
            // their own ids and icons.
            playBackStateBuilder.addCustomAction(
                "utapass.rewind",
                "Rewind",
                R.drawable.ic_gobackward15_24
            )
        }

        if (-1 != forwardActionSlot) {
            actions = actions or PlaybackStateCompat.ACTION_FAST_FORWARD
            playBackStateBuilder.addCustomAction(
                "utapass.forward",
                "Forward",
                R.drawable.ic_goforward15_24
            )
        }

        if (-1 != likeActionSlot) {
            // Unlike addActions, this branch throws on a missing track, so callers must pass a
            // track whenever the like slot is enabled.
            val track = this.track
                ?: throw IllegalStateException("Could not create custom like action due to null track.")
            val isFavorite = if (track is EpisodeSpoken) {
                track.episodeInfo.isCollected
            }else {
                track.isLike
            }

            // The icon carries the state: the favorited drawable when liked, the plain favorite
            // drawable otherwise.
            playBackStateBuilder.addCustomAction(
                "utapass.like",
                "Like",
                if (isFavorite){
                    R.drawable.btn_favorited_player
                }else{
                    R.drawable.btn_favorite_player
                }
            )
        }

        if (-1 != dislikeActionSlot) {
            val track = this.track
                ?: throw IllegalStateException("Could not create custom dislike action due to null track.")
            val isDislike: Boolean = track.isDislike
            playBackStateBuilder.addCustomAction(
                "utapass.dislike",
                "Dislike",
                if (isDislike){
                    R.drawable.btn_disliked_player
                }else{
                    R.drawable.btn_dislike_player
                }
            )
        }

        playBackStateBuilder.setActions(actions)
        // The position is read from the player at call time and the speed is fixed at 1.0, so each
        // call resets the session's position baseline.
        playBackStateBuilder.setState(
            playBackState,
            mediaManager.currentPosition.toLong(),
            1.0f
        )
        mediaSession.setPlaybackState(playBackStateBuilder.build())

        // This method only ever switches the session on, never off, and a paused or stopped state
        // leaves an inactive session inactive.
        if (!mediaSession.isActive && playBackState == PlaybackStateCompat.STATE_PLAYING) {
            KKDebug.i(TAG, "Activate media session")
            mediaSession.isActive = true
        }
    }
}
