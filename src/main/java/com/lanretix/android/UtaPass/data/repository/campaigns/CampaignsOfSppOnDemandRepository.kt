/*
 * Declares two lookups keyed by sid: fetching the campaign playlist, which may throw APIException,
 * and checking whether an encrypted song id is in it.
 */
package com.lanretix.android.UtaPass.data.repository.campaigns

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Channel

interface CampaignsOfSppOnDemandRepository {
    @Throws(APIException::class)
    fun getCampaignPlaylist(sid: String): Channel

    fun isCampaignSong(sid: String, encryptedSongId: String): Boolean
}
