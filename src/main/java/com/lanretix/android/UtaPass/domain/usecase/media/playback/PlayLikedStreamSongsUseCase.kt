/*
 * Starts playback of the user's liked stream songs. A caller-supplied song list is turned into a
 * temporary StreamPlaylist: stored analytics values are copied onto it, and the stream repeat and
 * play modes are chosen from login state and play behaviour. A playlist wrapper is then built and
 * posted as a start-playlist event. Callers set songList, startIndex, firstSongId and the
 * Amplitude properties before execute, which reads them all. Playback runs under the same
 * "ACCESS_PLAYER_LOCK" name that PlayLocalAdUseCase uses.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback

import android.content.Context
import android.util.Pair

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType
import com.lanretix.android.UtaPass.domain.R
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamPlayModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamRepeatModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType

import de.greenrobot.event.EventBus

import java.util.Date

import javax.inject.Inject

class PlayLikedStreamSongsUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val context: Context,
    private val playlistWrapperBuilder: PlaylistWrapperBuilder,
    private val loginRepository: LoginRepository,
    private val repeatModeRepository: RepeatModeRepository,
    private val playModeRepository: PlayModeRepository,
    private val mediaRepository: MediaRepository,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase
) : UseCase(), AmplitudeModuleUIData, AmplitudePropertyData {
    /**
     * Each element is either an android.util.Pair whose first value is a TrackProperty, which is
     * looked up through the media repository, or a TrackInfo used directly. Any other type fails
     * the cast with ClassCastException.
     */
    private fun createTempStreamPlaylist(
        songList: List<Any>,
        moduleName: String
    ): StreamPlaylist {
        var counter = 1
        val tracks = songList.mapNotNull {
            val trackInfo = if (it is Pair<*,*>){
                mediaRepository.getTrack((it.first as TrackProperty).encryptedSongId, 12288)
            }else {
                it as TrackInfo
            }
            // The counter advances for every element, including lookups that return null and are
            // dropped by mapNotNull, so indices can have gaps: with three items and a null second
            // lookup, the kept tracks get indices 1 and 3.
            val trackIndex = counter++
            trackInfo?.run {
                // The track id is the hash code of the encrypted song id widened to Long, so two
                // tracks with equal encrypted ids share an id.
                PlaylistTrack(
                    property.encryptedSongId.hashCode() .toLong(),
                    property,
                    trackInfo,
                    Date(),
                    trackIndex
                )
            }
        }.toCollection(ArrayList())
        return StreamPlaylist().apply {
            id = "favorite_stream_music"
            playlistType = PlaylistType.LIKED_STREAM_SONGS
            title = context.getString(R.string.now_playing_title_favorite_song)
            this.tracks = tracks
            setAmplitudeModuleData(moduleName)
            cover = ""
        }
    }

    /**
     * Null makes execute return without doing anything.
     */
    var songList: List<Any>? = null
    /**
     * Index passed to the wrapper builder as the track to start from.
     */
    var startIndex = 0
    /**
     * Analytics fields start as "na" and are overwritten through the Amplitude setters below;
     * execute copies them onto the temporary playlist.
     */
    private var moduleName = "na"
    private var external_source = "na"
    private var complexModuleName = "na"
    private var playlistNo = "na"
    private var source = "na"
    private var fromSearch = AmplitudeCommonKeyFromSearch.NO.value
    private var categoryTitle = "na"
    var playlistPlayBehaviorType = PlaylistPlayBehaviorType.NA.value
    /**
     * Passed to the builder as the encrypted id of the track to start on.
     */
    var firstSongId: String = ""

    override fun config(): UseCaseConfig {
        return UseCaseParamsBuilder()
            .addTag(PlayLikedStreamSongsUseCase::class.java.simpleName).lock("ACCESS_PLAYER_LOCK")
            .priority(UseCasePriority.HIGH).build()
    }

    /**
     * Execute returns silently, without notifying the success listener, when songList is null, the
     * user is not logged in, or no track could be resolved; the success listener is notified only
     * after the start event is posted.
     */
    override fun execute() {
        val list = songList ?: return
        if (!loginRepository.isLogin()) return
        val tempPlaylist = createTempStreamPlaylist(list, moduleName)
        tempPlaylist.playlistPlayBehaviorType = playlistPlayBehaviorType
        if (tempPlaylist.tracks.isEmpty()) return
        tempPlaylist.recentlyPlayInfoType = RecentlyPlayInfoType.FavoriteSongs
        tempPlaylist.setAmplitudePlaylistNoProperty(playlistNo)
        tempPlaylist.setAmplitudeComplexModuleProperty(complexModuleName)
        tempPlaylist.setAmplitudePlayEventProperty(source, fromSearch, categoryTitle)

        tempPlaylist.licenseType = PlaylistLicenseType.Normal.licenseType

        // Both modes come from extension helpers that take the login repository into account; the
        // play mode also depends on the temporary playlist and its behaviour type.
        val streamRepeatMode =
            repeatModeRepository.getStreamRepeatModeByUserAndBehavior(loginRepository)
        val streamPlayMode =
            playModeRepository.getStreamPlayModeByUserAndBehavior(loginRepository,tempPlaylist, playlistPlayBehaviorType,playlistBehaviorUseCase)
        val playFrom = PlayFrom.likedStreamSongPage()
        // Playback always begins at position 0 of the chosen track, in NORMAL content mode with
        // auto-play enabled.
        val playlistWrapper = playlistWrapperBuilder.playlist(tempPlaylist).startIndex(startIndex)
            .startPosition(0).contentMode(MediaContentMode.NORMAL)
            .repeatMode(streamRepeatMode)
            .playMode(streamPlayMode)
            .autoPlay(true)
            .playFrom(playFrom)
            .startTrackEncryptedId(firstSongId)
            .build()

        eventBus.post(AudioActionEvent.startPlaylist(playlistWrapper))
        notifySuccessListener()
    }

    override fun setAmplitudeComplexModuleProperty(complex: String) {
        complexModuleName = complex
    }

    override fun setAmplitudeExternalSourceProperty(external_source: String) {
        this.external_source = external_source
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    override fun setAmplitudePlayEventProperty(source: String, fromSearch: String, categoryTitle: String) {
        this.source = source
        this.fromSearch = fromSearch
        this.categoryTitle = categoryTitle
    }

    override fun setAmplitudePlaylistNoProperty(playlistNo: String) {
        this.playlistNo = playlistNo
    }

}
