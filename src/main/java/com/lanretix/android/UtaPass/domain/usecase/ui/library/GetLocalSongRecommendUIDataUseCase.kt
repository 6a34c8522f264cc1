/*
 * Builds the playlists recommended alongside local songs and delivers them through the success
 * listener. execute gathers data only when the network is connected and the user is logged in, and
 * otherwise reports an empty list. Entries keep a fixed order: the on-demand campaign playlist,
 * then the favorite song mix playlist, then the local song recommendation channels. Each source is
 * added only when its own condition holds and its request does not throw APIException.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.library

import android.content.Context
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixRefreshType
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.LocalSongRecommendRepository
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.R
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.Date
import javax.inject.Inject

class GetLocalSongRecommendUIDataUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val networkDetector: NetworkDetector,
    private val localSongRecommendRepository: LocalSongRecommendRepository,
    private val systemPreference: SystemPreference,
    private val userProfileRepository: UserProfileRepository,
    private val campaignsOfSppOnDemandRepository: CampaignsOfSppOnDemandRepository,
    private val favoriteSongMixRepository: FavoriteSongMixRepository,
    private val context: Context
) : UseCase() {

    /**
     * Each source returns null when skipped or failed, so it only drops its own entries; if just
     * the campaign call fails, the list still holds the mix playlist followed by the recommended
     * channels.
     */
    private fun getLocalSongRecommendPlaylist(sid: String): List<Channel> {
        val channels = mutableListOf<Channel>()

        getCampaignPlaylist()?.let {
            channels.add(it)
        }
        getFavoriteSongMixPlaylist(sid)?.let {
            channels.add(it)
        }

        getLocalSongRecommendChannels(sid)?.let {
            channels.addAll(it)
        }

        return channels
    }

    /**
     * Fetched only when the user profile lists the "smartpass-on-demand" campaign; this uses
     * loginRepository.sid directly rather than a passed-in sid, and an APIException is printed and
     * yields null.
     */
    private fun getCampaignPlaylist(): Channel? {
        if (userProfileRepository.isCampaignsExist("smartpass-on-demand")) {
            try {
                val channel =
                    campaignsOfSppOnDemandRepository.getCampaignPlaylist(loginRepository.sid)
                // playlist type of the on-demand campaign playlist
                channel.playlistType = 17
                return channel
            } catch (e: APIException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Returns null for non-SmartPass users, when the repository returns null, or on APIException;
     * otherwise it builds one playlist from liked songs followed by recommended songs.
     */
    private fun getFavoriteSongMixPlaylist(sid: String): FavoriteSongMixPlaylist? {
        if (!loginRepository.isSmartPassUser()) {
            return null
        }

        try {
            val favoriteSongMixInfo =
                favoriteSongMixRepository.getFavoriteSongMixList(
                    sid,
                    FavoriteSongMixRefreshType.DEFAULT
                )
            favoriteSongMixInfo?.run {
                val saList: MutableList<StreamAudio?> =
                    ArrayList()
                // Liked songs are added first so they take the lowest positions.
                saList.addAll(likedStreamAudioList)
                saList.addAll(recommendStreamAudioList)
                // Null entries are dropped, but the index still counts them, so positions can skip
                // numbers: for [a, null, b], a gets 1 and b gets 3.
                val playlistTracks = saList.mapIndexedNotNull { index, item ->
                    item?.let {
                        PlaylistTrack(
                            it.property.encryptedSongId.hashCode().toLong(),
                            it.property,
                            it,
                            Date(),
                            index + 1
                        )
                    }
                }

                return FavoriteSongMixPlaylist().apply {
                    // Fixed logicId and id, so every build of this playlist carries the same
                    // identifiers.
                    logicId = -1
                    id = "favorite_song_mix_playlist"
                    tracks = playlistTracks
                    // Read after tracks is assigned, so it equals the number of non-null songs.
                    playlistTrackCount = tracks.size
                    moduleName = AmplitudeModuleType.FAVORITE_SONG_MIX.value
                    title =
                        context.getString(R.string.favorite_song_mix_playlist_detail_title)
                    description = context.getString(R.string.favorite_song_mix_playlist_desc)
                    // playlist type of the favorite song mix playlist
                    playlistType = 18
                    // The cover comes from the first liked song and is left unset when the
                    // liked list is empty.
                    likedStreamAudioList.firstOrNull()?.let { cover = it.album.cover }
                }
            }
        } catch (e: APIException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Returns null when the feature is off or the request throws APIException, so nothing is added
     * for this source.
     */
    private fun getLocalSongRecommendChannels(sid: String): List<Channel>? =
        if (isEnableRecommendLocalSongPlaylist()) {
            try {
                localSongRecommendRepository.getLocalSongRecommendPlaylists(sid)
            } catch (e: APIException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

    private fun isEnableRecommendLocalSongPlaylist(): Boolean {
        // Both SmartPass status and the localSongRecommend preference are required.
        return loginRepository.isSmartPassUser() && systemPreference.localSongRecommend
    }

    override fun execute() {
        val playlists = ArrayList<Channel>()

        // sid is read only after the connectivity and login checks pass.
        if (networkDetector.isConnected() && loginRepository.isLogin()) {
            playlists.addAll(getLocalSongRecommendPlaylist(loginRepository.sid))
        }

        // Also called when offline or logged out, in which case the list is empty.
        notifySuccessListener(playlists)
    }

}
