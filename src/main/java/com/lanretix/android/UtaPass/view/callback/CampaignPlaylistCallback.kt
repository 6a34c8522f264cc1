/*
 * Defines a listener for clicking or playing a campaign playlist; both events pass the playlist id
 * and an AmplitudeInfoCollection.
 */
package com.lanretix.android.UtaPass.view.callback

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection

interface CampaignPlaylistCallback {
    fun onClickCampaignPlaylist(playlistId: String, amplitudeInfoCollection: AmplitudeInfoCollection)
    fun onPlayCampaignPlaylist(playlistId: String, amplitudeInfoCollection: AmplitudeInfoCollection)
}
