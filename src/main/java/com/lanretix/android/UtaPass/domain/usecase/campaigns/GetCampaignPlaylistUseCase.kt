/*
 * Loads the on-demand campaign playlist for the current sid and reports its tracks with their like
 * state set. execute fetches the Channel and keeps it in a public field. It then builds the track
 * list through getPlaylistTracks, which asks the inherited isStreamAudioLiked about each track,
 * and notifies success with the tracks, channel id and title. An APIException goes to the error
 * listener instead.
 */
package com.lanretix.android.UtaPass.domain.usecase.campaigns

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase
import java.util.ArrayList
import javax.inject.Inject

class GetCampaignPlaylistUseCase @Inject constructor(private val campaignsOfSppOnDemandRepositoryIml: CampaignsOfSppOnDemandRepository,
                                                     private val loginRepository: LoginRepository,
                                                     likedTracksRepository: LikedTracksRepository,
                                                     mediaRepository: MediaRepository,
                                                     downloadingSongRepository: DownloadingSongRepository,
                                                     favoriteSongRepository: FavoriteSongRepository): TrackContextMenuUseCase(likedTracksRepository,mediaRepository,downloadingSongRepository,favoriteSongRepository) {

    /**
     * Assigned only by a successful fetch in execute; reading it before that throws
     * UninitializedPropertyAccessException, and after a failed fetch it keeps any earlier value.
     */
    lateinit var channel: Channel

    override fun execute() {
        try {
            channel = campaignsOfSppOnDemandRepositoryIml.getCampaignPlaylist(loginRepository.sid)
            val playlistTracks = getPlaylistTracks(channel)
            notifySuccessListener(playlistTracks, channel.channelId, channel.title)
        } catch (e: APIException) {
            e.printStackTrace()
            notifyErrorListener(e)
        }
    }

    /**
     * Returns the same TrackInfo objects the Channel holds, so setting isLike here also changes
     * them inside the stored channel; an empty track list yields an empty list.
     */
    private fun getPlaylistTracks(channel: Channel): List<TrackInfo> {
        val tracks: MutableList<TrackInfo> = ArrayList()
        for (track in channel.tracks) {
            track.track.isLike = isStreamAudioLiked(track.trackProperty.encryptedSongId, loginRepository.sid)
            tracks.add(track.track)
        }
        return tracks
    }
}
