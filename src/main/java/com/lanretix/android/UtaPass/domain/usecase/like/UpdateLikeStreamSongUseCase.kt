/*
 * Marks tracks as liked or not liked by matching their encrypted song ids against favorites merged
 * from the server and from local liked tracks. Callers fill playlistTrackList or trackListList.
 * They may also set forceUpdate so that the next server read skips the cache. The first non-empty
 * list gets its isLike flags updated, and a copy of it goes to success listeners; an APIException
 * is logged and forwarded to error listeners.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class UpdateLikeStreamSongUseCase @Inject constructor(
    private val likedTracksRepository: LikedTracksRepository,
    private val loginRepository: LoginRepository,
    private val favoriteSongRepository: FavoriteSongRepository
) : UseCase() {

    /**
     * Backing flag that is read and written only while holding this object's monitor, which
     * getLikedStreamSongFromServer also takes.
     */
    private var _forceUpdate: Boolean = false
    var forceUpdate: Boolean
        get() {
            synchronized(this) {
                return this._forceUpdate
            }
        }
        set(value) {
            synchronized(this) {
                this._forceUpdate = value
            }
        }

    /**
     * Takes precedence over trackListList; if both lists are empty, execute notifies no listener.
     */
    var playlistTrackList: List<PlaylistTrack> = ArrayList()
    var trackListList: List<StreamAudio> = ArrayList()

    private fun getLikedStreamSongFromLocal(): List<StreamAudio> {
        // Selects liked rows by bitwise tests on mime_type and content_authority, with the newest
        // create_date first.
        val cursor = likedTracksRepository.getLikedTracks(
            SQLStringBuilder.Condition.BitwiseInclude(
                "mime_type", 1
            ).And(
                SQLStringBuilder.Condition.BitwiseMatch(
                    "content_authority", 12288
                )
            ).toString(),
            SQLStringBuilder.Clause.Desc("create_date").toString()
        )

        // Rows whose item is not a StreamAudio are dropped.
        return cursor.mapNotNull {
            (it.second.getItem() as? StreamAudio)
        }
    }

    private fun getLikedStreamSongFromServer(): List<StreamAudio> {
        // Reading and clearing the flag in one synchronized block means a forced refresh is used
        // by exactly one server call, and later calls go back to CACHE_FIRST.
        synchronized(this) {
            val policy = if (_forceUpdate) GetPolicy.SOURCE else GetPolicy.CACHE_FIRST
            _forceUpdate = false
            return favoriteSongRepository.getFavoriteSongs(policy.value, loginRepository.sid)
        }
    }

    override fun execute() {
        try {
            // Duplicates across the two sources do no harm because membership is tested with any.
            // For example, server A plus local B marks playlist tracks A and B liked and C not
            // liked.
            val likeSong = getLikedStreamSongFromServer() + getLikedStreamSongFromLocal()

            if (playlistTrackList.isNotEmpty()) {
                playlistTrackList.forEach {
                    it.track.isLike =
                        likeSong.any { stream -> stream.property.encryptedSongId == it.track.property.encryptedSongId }
                }
                notifySuccessListener(playlistTrackList.toList())
            } else if (trackListList.isNotEmpty()) {
                trackListList.forEach {
                    it.isLike =
                        likeSong.any { stream -> stream.property.encryptedSongId == it.property.encryptedSongId }
                }
                notifySuccessListener(trackListList.toList())
            }
        } catch (exception: APIException) {
            KKDebug.e("UpdateLikeStreamSongUseCase", exception)
            notifyErrorListener(exception)
        }
    }
}
