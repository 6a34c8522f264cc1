/*
 * Serves campaign playlists that it fetches by sid from a server data store obtained lazily. Both
 * getCampaignPlaylist and isCampaignSong go through get, which treats its first argument as the
 * sid. Add, remove and update throw UnsupportedOperationException, and reset does nothing, so the
 * repository is read-only and keeps no state of its own.
 */
package com.lanretix.android.UtaPass.data.repository.campaigns

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore
import dagger.Lazy

class CampaignsOfSppOnDemandRepositoryIml(
    private val campaignsOfSppOnDemandServerDataStore: Lazy<ServerDataStore<Channel>>
) : CampaignsOfSppOnDemandRepository, NewRepository<Channel> {
    /**
     * Scans the playlist's tracks for a matching encrypted song id. Any exception while fetching
     * or scanning, APIException included, is caught and gives false.
     */
    override fun isCampaignSong(sid: String, encryptedSongId: String): Boolean {
        try {
            val channel: Channel = get(sid)
            for (track in channel.tracks) {
                if (track.trackProperty.encryptedSongId == encryptedSongId) {
                    return true
                }
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    override fun add(data: Channel, vararg args: Any?): Channel {
        throw UnsupportedOperationException("CampaignsOfSppOnDemandRepositoryIml does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): Channel {
        // Expects args[0] to be the sid as a String. A missing or non-String first argument throws
        // before the store is reached.
        return campaignsOfSppOnDemandServerDataStore.get()
            .getData(args[0] as String)
    }

    override fun remove(data: Channel, vararg args: Any?): Channel {
        throw UnsupportedOperationException("CampaignsOfSppOnDemandRepositoryIml does not support remove")
    }

    override fun update(data: Channel, vararg args: Any?): Channel {
        throw UnsupportedOperationException("CampaignsOfSppOnDemandRepositoryIml does not support update")
    }

    override fun reset() {}

    @Throws(APIException::class)
    override fun getCampaignPlaylist(sid: String): Channel {
        return get(sid)
    }

}
