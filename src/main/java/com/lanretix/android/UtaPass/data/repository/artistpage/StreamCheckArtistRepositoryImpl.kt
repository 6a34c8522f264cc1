/*
 * Returns stream artist records for a list of artist ids by passing straight through to the server
 * data store, which Lazy builds on the first call; nothing is cached here.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamArtist

import dagger.Lazy

class StreamCheckArtistRepositoryImpl(
    private val streamCheckArtistServerDataStore: Lazy<StreamCheckArtistServerDataStore>
) : StreamCheckArtistRepository {
    @Throws(APIException::class)
    override fun getStreamArtists(sid: String, idList: List<String>): List<StreamArtist> {
        return streamCheckArtistServerDataStore.get().getData(sid, idList)
    }
}
