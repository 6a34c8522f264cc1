/*
 * Contract for reading and changing a user's favorite streamed songs by sid. Reads may throw
 * APIException, and like/unlike changes are also broadcast through a shared flow of per-song
 * states.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamAudio

import kotlinx.coroutines.flow.SharedFlow

interface FavoriteSongRepository {

    /**
     * Each state carries only the encrypted song id, so collectors must match songs by that id.
     */
    sealed class SongFavoriteState {
        data class OnLikeSong(val encryptedSongId: String) : SongFavoriteState()
        data class OnUnLikeSong(val encryptedSongId: String) : SongFavoriteState()
    }

    val songFavoriteStateChangedFlow: SharedFlow<SongFavoriteState>
    @Throws(APIException::class)
    fun getFavoriteSongs(policy: Int, sid: String): List<StreamAudio>
    /**
     * Tells whether more pages of favorites remain to be fetched.
     */
    fun hasNext(): Boolean
    fun clear()
    @Throws(APIException::class)
    fun isFavoriteSong(encryptedSongId: String, sid: String): Boolean
    @Throws(APIException::class)
    fun likeSong(sid: String, streamAudio: StreamAudio): Boolean
    @Throws(APIException::class)
    fun unlikeSong(sid: String, streamAudio: StreamAudio): Boolean

}
