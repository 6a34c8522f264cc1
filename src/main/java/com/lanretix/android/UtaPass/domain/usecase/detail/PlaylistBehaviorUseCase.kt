/*
 * Decides which playback controls and play modes a playlist or track allows, based on the user's
 * tier from LoginRepository. Anything that is not a StreamPlaylist (or StreamAudio, for the track
 * checks) is allowed in full, and null counts as not stream. For stream content the tier checks
 * run in a fixed order (high tier, premium, basic, SmartPass) and the first that holds decides.
 * SmartPass users are further split by the playlist's license type, and a user matching no tier
 * gets the most restrictive answer.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.SingleStreamTrackPlaylist
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType
import com.lanretix.android.UtaPass.data.utils.LicenseTypeExt
import com.lanretix.android.UtaPass.domain.extensions.isNeedShowPlayIcon

import javax.inject.Inject

class PlaylistBehaviorUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) {

    fun isNeedShowPlayIcon(trackInfo: TrackInfo?) =
        isNeedShowPlayIcon(trackInfo, loginRepository.packageType)

    /**
     * Previous is allowed on stream playlists for high-tier users, for premium users only on a
     * SingleStreamTrackPlaylist, and for SmartPass users only on OnDemand licenses. For example, a
     * premium user on any other stream playlist gets false.
     */
    fun isPrevEnabled(playlistInfo: Playlist?): Boolean {
        return playlistInfo !is StreamPlaylist ||
                loginRepository.run {
                    when {
                        isHighTierUser() -> true

                        isPremiumUser() -> playlistInfo is SingleStreamTrackPlaylist

                        isBasicUser() -> false

                        isSmartPassUser() -> {
                            when (LicenseTypeExt.getPlaylistLicenseType(playlistInfo)) {
                                PlaylistLicenseType.OnDemand -> true

                                else -> false
                            }
                        }

                        else -> false
                    }
                }
    }

    /**
     * Looser than isPrevEnabled: high-tier, premium and basic users can always skip forward, and
     * SmartPass users can on OnDemand or DmcaSafe licenses.
     */
    fun isNextEnabled(playlistInfo: Playlist?): Boolean {
        return playlistInfo !is StreamPlaylist ||
                loginRepository.run {
                    when {
                        isHighTierUser() -> true

                        isPremiumUser() -> true

                        isBasicUser() -> true

                        isSmartPassUser() -> when (LicenseTypeExt.getPlaylistLicenseType(playlistInfo)) {
                            PlaylistLicenseType.OnDemand,
                            PlaylistLicenseType.DmcaSafe -> true

                            else -> false
                        }

                        else -> false
                    }
                }
    }

    /**
     * True only when getPlayAction gives InOrder, so a Shuffle result, such as for premium or
     * basic users on stream playlists, counts as not on-demand.
     */
    fun isOnDemandPlaylist(playlistInfo: Playlist?): Boolean {
        return playlistInfo !is StreamPlaylist ||
                getPlayAction(playlistInfo) == PlayAction.InOrder
    }

    fun isPlayablePlaylist(playlistInfo: Playlist?): Boolean {
        return playlistInfo !is StreamPlaylist ||
                getPlayAction(playlistInfo) != PlayAction.Disable
    }

    /**
     * This and isCanPlayNextSong give the same result as isPlayablePlaylist, because getPlayAction
     * already returns InOrder for non-stream playlists.
     */
    fun isCanPlayAllPlaylist(playlistInfo: Playlist?): Boolean {
        return getPlayAction(playlistInfo) != PlayAction.Disable
    }

    fun isCanPlayNextSong(playlistInfo: Playlist?): Boolean {
        return getPlayAction(playlistInfo) != PlayAction.Disable
    }

    /**
     * Central mapping behind the on-demand and playable checks. High-tier users play in order and
     * premium and basic users shuffle. SmartPass users play in order on OnDemand, shuffle on
     * DmcaSafe and are disabled on other licenses, and an unmatched user is disabled.
     */
    fun getPlayAction(playlistInfo: Playlist?): PlayAction {
        if (playlistInfo !is StreamPlaylist)
            return PlayAction.InOrder

        return loginRepository.run {
            when {
                isHighTierUser() -> PlayAction.InOrder

                isPremiumUser() -> PlayAction.Shuffle

                isBasicUser() -> PlayAction.Shuffle

                isSmartPassUser() -> {
                    when (LicenseTypeExt.getPlaylistLicenseType(playlistInfo)) {
                        PlaylistLicenseType.OnDemand -> PlayAction.InOrder

                        PlaylistLicenseType.DmcaSafe -> PlayAction.Shuffle

                        else -> PlayAction.Disable
                    }
                }

                else -> PlayAction.Disable
            }
        }
    }

    /**
     * A premium user whose track is not MyUta-registered does not stop at the premium branch. The
     * check falls through and ends at the SmartPass-and-isSppOnDemand test.
     */
    fun isOnDemandTrack(trackInfo: TrackInfo?): Boolean {
        if (trackInfo !is StreamAudio) return true
        return loginRepository.run {
            when {
                isHighTierUser() -> true

                isPremiumUser() && trackInfo.isMyUtaRegistered -> true

                isBasicUser() -> false

                else -> isSmartPassUser() && trackInfo.isSppOnDemand
            }
        }
    }

    /**
     * Returns the same as isOnDemandTrack, whose first line repeats this type check.
     */
    fun isRepeatOneEnabled(trackInfo: TrackInfo?): Boolean {
        if (trackInfo !is StreamAudio) return true

        return isOnDemandTrack(trackInfo)
    }

    fun getLegalRepeatMode(
        trackInfo: TrackInfo?,
        repeatMode: SeparateRepeatMode
    ): SeparateRepeatMode {
        // Only REPEAT_ONE is ever changed. For example, REPEAT_ONE on a stream track that is not
        // on-demand becomes REPEAT_ALL, while any other mode comes back unchanged.
        return if (repeatMode == SeparateRepeatMode.REPEAT_ONE
            && !isRepeatOneEnabled(trackInfo)
        )
            SeparateRepeatMode.REPEAT_ALL
        else repeatMode
    }

    fun isRepeatModeEnabled(playlistInfo: Playlist?, trackInfo: TrackInfo?): Boolean {
        // With a null playlist, the null type is unequal to both ad types, so only an EpisodeMusic
        // track disables repeat.
        return playlistInfo?.playlistType != PlaylistType.LOCAL_AD
                && playlistInfo?.playlistType != PlaylistType.STREAM_AD &&
                trackInfo !is EpisodeMusic
    }

    fun isPlayModeEnabled(playlistInfo: Playlist?): Boolean {
        return !(playlistInfo?.playlistType == PlaylistType.LOCAL_AD
                || playlistInfo?.playlistType == PlaylistType.STREAM_AD
                || playlistInfo is PodcastEpisodePlaylist)
    }

    /**
     * Same rules as isPrevEnabled, except that a PodcastEpisodePlaylist always gets false.
     */
    fun isPlayModeStandardEnabled(playlistInfo: Playlist?): Boolean {
        return if (playlistInfo is PodcastEpisodePlaylist) false
        else playlistInfo !is StreamPlaylist || loginRepository.run {
            when {
                isHighTierUser() -> true

                isPremiumUser() -> playlistInfo is SingleStreamTrackPlaylist

                isBasicUser() -> false

                isSmartPassUser() -> {
                    when (LicenseTypeExt.getPlaylistLicenseType(playlistInfo)) {
                        PlaylistLicenseType.OnDemand -> true

                        else -> false
                    }
                }

                else -> false
            }
        }
    }

    enum class PlayAction {
        InOrder, //default playback order
        Shuffle,
        Disable;

        /**
         * Maps InOrder to the detail screen's Default action; the other two keep their names.
         */
        fun toDetailPlayInfoPlayAction(): DetailPlayInfo.PlayAction = when (this) {
            InOrder -> DetailPlayInfo.PlayAction.Default
            Shuffle -> DetailPlayInfo.PlayAction.Shuffle
            Disable -> DetailPlayInfo.PlayAction.Disable
        }
    }

}
