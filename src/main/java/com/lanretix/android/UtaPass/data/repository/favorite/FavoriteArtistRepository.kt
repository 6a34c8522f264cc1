package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import kotlinx.coroutines.flow.SharedFlow

interface FavoriteArtistRepository : NewRepository<String> {

    /**
     * Each event carries only the id of the artist that was liked or unliked.
     */
    sealed class FavoriteArtistEvent {
        data class LikeArtist(val artistId: String) : FavoriteArtistEvent()
        data class UnlikeArtist(val artistId: String) : FavoriteArtistEvent()
    }

    /**
     * Provoke the specific data source at call time
     * @param sid: SID of user
     * @throws Exception
     */
    fun getFavoriteArtists(nextPageIndex: Int, sid: String, pageSize: Int): List<StreamArtist>

    /**
     * Check if having next page data source
     * @return hasNext
     */
    fun hasNext(): Boolean

    @Throws(APIException::class)
    fun likeArtist(sid: String, artistId: String): Boolean

    @Throws(APIException::class)
    fun unlikeArtist(sid: String, artistId: String): Boolean

    /**
     * Emits like and unlike events so other components can observe favorite changes.
     */
    fun getFavoriteArtistEventFlow(): SharedFlow<FavoriteArtistEvent>

    fun clear()
}
