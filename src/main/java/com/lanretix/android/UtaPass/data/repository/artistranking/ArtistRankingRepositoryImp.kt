/*
 * Serves the artist ranking list for a sid and page by passing both to the server data store and
 * returning its result unchanged.
 */
package com.lanretix.android.UtaPass.data.repository.artistranking

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamArtist

class ArtistRankingRepositoryImp(private val artistRankingServerDataStore: ArtistRankingServerDataStore) : ArtistRankingRepository {

    @Throws(APIException::class)
    override fun getArtistRankingList(sid: String, page: Int): List<StreamArtist> {
        return artistRankingServerDataStore.getData(sid, page)
    }
}
