/*
 * Starts playback of one artist's streaming songs as a temporary playlist. Callers set artistId,
 * detailType, trackInfo and the other public fields, plus the Amplitude properties, before calling
 * execute. execute picks either the popularity-ordered list or the new-released list. It fetches
 * the artist's song info with the login sid and finds the start index from trackInfo.
 * startPlayPlaylist then builds a temporary StreamPlaylist carrying the stored analytics
 * properties and posts a start-playlist AudioActionEvent on the EventBus. Failures while fetching
 * or building go to notifyErrorListener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.ViewAllInfo
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamPlayModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamRepeatModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType

import de.greenrobot.event.EventBus

import java.util.Date

import javax.inject.Inject

class PlayStreamArtistSongsUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val loginRepository: LoginRepository,
    private val playlistWrapperBuilder: PlaylistWrapperBuilder,
    private val streamArtistSongRepository: StreamArtistSongRepository,
    private val repeatModeRepository: RepeatModeRepository,
    private val playModeRepository: PlayModeRepository,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase
) : UseCase(), AmplitudeModuleUIData, AmplitudePropertyData {

    /**
     * Rows of the artist page, of mixed types; only read in MIX mode, to find the first popularity
     * view-all header.
     */
    var originalList: List<Any>? = null
    var detailType = DetailType.MIX
    var trackInfo: TrackInfo? = null
    /**
     * Position of the tapped row within originalList, compared against that header's index in MIX
     * mode.
     */
    var trackItemPosition = 0
    var artistId: String? = null
    /**
     * Analytics values stay "na" until the matching setter runs, and are copied into every
     * playlist that startPlayPlaylist builds.
     */
    private var moduleName = "na"
    private var externalSource = "na"
    private var playlistNo = "na"
    private var complex = "na"
    private var source = "na"
    private var fromSearch = AmplitudeCommonKeyFromSearch.NO.value
    private var categoryTitle = "na"
    /**
     * Given both to the playlist and to the play-mode lookup in startPlayPlaylist.
     */
    var playlistPlayBehaviorType: String = PlaylistPlayBehaviorType.NA.value

    override fun setAmplitudeComplexModuleProperty(complex: String) {
        this.complex = complex
    }

    override fun setAmplitudeExternalSourceProperty(external_source: String) {
        this.externalSource = external_source
    }

    override fun setAmplitudePlaylistNoProperty(playlistNo: String) {
        this.playlistNo = playlistNo
    }

    override fun setAmplitudePlayEventProperty(source: String, fromSearch: String, categoryTitle: String) {
        this.source = source
        this.fromSearch = fromSearch
        this.categoryTitle = categoryTitle
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    /**
     * Each track id is the hashCode of its encrypted song id widened to Long. The playlist id is
     * the current time in milliseconds, so two playlists built in the same millisecond share an
     * id.
     */
    private fun createTempStreamPlaylist(sourceList: List<StreamAudio>, moduleName: String, artistCover: String): StreamPlaylist {
        val playlist = StreamPlaylist()
        val tracks = ArrayList<PlaylistTrack>()
        for (song in sourceList) {
            // The order number is indexOf plus one, giving the first equal element's position, so
            // the third song gets 3 unless it equals an earlier one.
            tracks.add(PlaylistTrack(song.property.encryptedSongId.hashCode().toLong(), song.property, song, Date(), sourceList.indexOf(song) + 1))
        }
        playlist.id = System.currentTimeMillis().toString()
        playlist.playlistType = PlaylistType.TEMP_STREAM_PLAYLIST
        playlist.title = null
        playlist.tracks = tracks
        playlist.setAmplitudeModuleData(moduleName)
        playlist.recentlyPlayInfoType = RecentlyPlayInfoType.Artist
        playlist.artistCover = artistCover
        return playlist
    }

    /**
     * Events are dropped once isCancel() reports true.
     */
    private fun post(event: Any?) {
        if (!isCancel()) {
            eventBus.post(event)
        }
    }

    /**
     * Any exception from the repository or from building the playlist, including a bad index, is
     * caught here and passed to notifyErrorListener instead of propagating.
     */
    private fun playPopularSongList(artistId: String) {
        try {
            val streamArtistSongInfo = streamArtistSongRepository.getStreamArtistSongInfo(loginRepository.sid, artistId)
            val popularList = streamArtistSongInfo.songsOrderByPopularity
            // A null trackInfo starts at index 0. Otherwise indexOf gives the matching position,
            // or index 0 when no element equals trackInfo.
            val startIndex = trackInfo?.let {
                popularList.indexOf(it).coerceAtLeast(0)
            } ?: 0
            startPlayPlaylist(popularList, startIndex, streamArtistSongInfo.avatar.url)
        } catch (e: Exception) {
            notifyErrorListener(e)
        }
    }

    /**
     * Same flow as playPopularSongList, but over songsOrderByNewReleased; an unmatched trackInfo
     * makes indexOf return -1, which is clamped to 0.
     */
    private fun playNewReleasedSongList(artistId: String) {
        try {
            val streamArtistSongInfo = streamArtistSongRepository.getStreamArtistSongInfo(loginRepository.sid, artistId)
            val newReleaseList = streamArtistSongInfo.songsOrderByNewReleased
            val startIndex = trackInfo?.let {
                newReleaseList.indexOf(it).coerceAtLeast(0)
            } ?: 0
            startPlayPlaylist(newReleaseList, startIndex, streamArtistSongInfo.avatar.url)
        } catch (e: Exception) {
            notifyErrorListener(e)
        }
    }

    /**
     * When the user is not logged in nothing is posted and neither the success nor the error
     * listener is notified.
     */
    private fun startPlayPlaylist(audioList: List<StreamAudio>, index: Int, artistCover: String) {
        if (loginRepository.isLogin()) {
            val playlist = createTempStreamPlaylist(audioList, moduleName, artistCover)
            playlist.setPlaylistPlayBehaviorType(playlistPlayBehaviorType)
            playlist.setAmplitudeExternalSourceProperty(externalSource)
            playlist.setAmplitudePlaylistNoProperty(playlistNo)
            playlist.setAmplitudeComplexModuleProperty(complex)
            playlist.setAmplitudePlayEventProperty(source, fromSearch, categoryTitle)
            playlist.licenseType = PlaylistLicenseType.Normal.licenseType

            // Repeat and play modes come from the user's state and the stored behavior type; the
            // play mode also receives the finished playlist.
            val repeatMode = repeatModeRepository.getStreamRepeatModeByUserAndBehavior(loginRepository)
            val playMode = playModeRepository.getStreamPlayModeByUserAndBehavior(loginRepository, playlist, playlistPlayBehaviorType, playlistBehaviorUseCase)
            // The start track id is empty when trackInfo is null; otherwise it reads
            // audioList[index]. With an empty list that throws, and the caller's catch reports it.
            val settings = playlistWrapperBuilder.playlist(playlist)
                .startIndex(index)
                .startPosition(0)
                .contentMode(MediaContentMode.NORMAL)
                .repeatMode(repeatMode)
                .playMode(playMode)
                .autoPlay(true)
                .startTrackEncryptedId(
                    if (trackInfo == null) "" else audioList[index].property.encryptedSongId
                )
                .build()
            post(AudioActionEvent.startPlaylist(settings))

            // Success is reported after the event is posted, even if post dropped it because of
            // cancellation.
            notifySuccessListener()
        }
    }

    /**
     * A null artistId makes execute do nothing.
     */
    override fun execute() {
        artistId?.let { artistId ->
            when (detailType) {
                DetailType.MIX -> {
                    // MIX needs both trackInfo and originalList; if either is null it returns
                    // without playing or notifying.
                    trackInfo ?: return
                    originalList?.let { originalList ->
                        val popularViewAllInfos = ArrayList<ViewAllInfo>()
                        for (info in originalList) {
                            if (info is ViewAllInfo && info.type == ViewAllInfo.Type.STREAM_ARTIST_SONG_ORDER_BY_POPULARITY) {
                                popularViewAllInfos.add(info)
                            }
                        }

                        // With no popularity header the position is -1, so any trackItemPosition
                        // of 0 or more goes to the new-released list. With the header at index 5,
                        // position 7 plays new-released and position 3 plays popular.
                        val newReleasePosition = if (popularViewAllInfos.isNotEmpty()) {
                            originalList.indexOf(popularViewAllInfos[0])
                        } else {
                            -1
                        }

                        // Items after the first matching view-all header come from the new-released list
                        if (trackItemPosition > newReleasePosition) {
                            playNewReleasedSongList(artistId)
                        } else {
                            playPopularSongList(artistId)
                        }
                    }
                }
                DetailType.POPULARITY -> {
                    playPopularSongList(artistId)
                }
                DetailType.NEW_RELEASED -> {
                    playNewReleasedSongList(artistId)
                }
            }
        }
    }

    enum class DetailType {
        MIX, POPULARITY, NEW_RELEASED
    }
}
