/*
 * Starts playback of a streaming album's songs for a user who is logged in and high tier, by
 * sending a start-playlist event on the EventBus. Callers set the album (either streamAlbumInfo or
 * albumID), the first song, the behavior type and the Amplitude properties before execute runs,
 * because execute reads them as they stand then. execute fetches the album info if needed, turns
 * its song list into a StreamPlaylist through createTempStreamPlaylist, tags that playlist with
 * the stored properties, and works out repeat and play modes. It then posts the event unless the
 * use case was cancelled, and notifies success listeners.
 */
package com.lanretix.android.UtaPass.domain.usecase.streamalbum

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAlbumInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository
import com.lanretix.android.UtaPass.data.utils.PlaylistLicenseType
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamPlayModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamRepeatModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.extension.getIndexByTrackId
import com.lanretix.android.UtaPass.domain.usecase.extension.toDate
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import de.greenrobot.event.EventBus
import java.util.Date
import javax.inject.Inject

/**
 * The Amplitude setters below only store values in fields; they reach the playlist when execute
 * copies them onto it, so they must be called before execute.
 */
class PlayStreamAlbumSongUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val playlistWrapperBuilder: PlaylistWrapperBuilder,
    private val loginRepository: LoginRepository,
    private val repeatModeRepository: RepeatModeRepository,
    private val playModeRepository: PlayModeRepository,
    private val streamAlbumRepository: StreamAlbumRepository,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase
) : UseCase(), AmplitudeModuleUIData, AmplitudePropertyData {

    /**
     * Each Amplitude field stays "na" (fromSearch stays NO) unless its setter is called.
     */
    private var moduleName: String = "na"
    private var complex: String = "na"
    private var source: String = "na"
    private var fromSearch: String = AmplitudeCommonKeyFromSearch.NO.value
    private var categoryTitle: String = "na"
    var playlistPlayBehaviorType: String = PlaylistPlayBehaviorType.NA.value
    /**
     * Used only when streamAlbumInfo is null; an empty ID means no fetch is made.
     */
    var albumID: String = ""
    private var external_source: String = "na"
    private var playlistNo: String = "na"

    var streamAlbumInfo: StreamAlbumInfo? = null
    /**
     * Used both to find the start index in the built playlist and as the start track's encrypted
     * ID, so it must match an encryptedSongId in the album.
     */
    var firstSongId: String = ""

    override fun config(): UseCaseConfig {
        // Runs at high priority under the "ACCESS_PLAYER_LOCK" lock name.
        return UseCaseParamsBuilder()
            .addTag(PlayStreamAlbumSongUseCase::class.java.simpleName)
            .lock("ACCESS_PLAYER_LOCK")
            .priority(UseCasePriority.HIGH)
            .build()
    }

    @Throws(APIException::class)
    override fun execute() {
        // A user who is not logged in or not high tier gets no playback and no success
        // notification.
        if (loginRepository.isLogin() && loginRepository.isHighTierUser()) {

            // A preset streamAlbumInfo is reused as is; otherwise the album is loaded with the
            // FORCE policy, and an APIException from that call leaves execute.
            if (streamAlbumInfo == null && albumID.isNotEmpty()){
                streamAlbumInfo = streamAlbumRepository.getStreamAlbumInfo(loginRepository.sid, albumID, StreamAlbumRepositoryImpl.Policy.FORCE)
            }

            // If there is still no album info or no song list, nothing is posted and success
            // listeners are not notified.
            streamAlbumInfo?.songList?.let { list->
                val playlist = createTempStreamPlaylist(list, moduleName)
                playlist.playlistType = PlaylistType.STREAM_ALBUM
                playlist.setPlaylistPlayBehaviorType(playlistPlayBehaviorType)
                playlist.setAmplitudeExternalSourceProperty(external_source)
                playlist.setAmplitudePlaylistNoProperty(playlistNo)
                playlist.setAmplitudeComplexModuleProperty(complex)
                playlist.setAmplitudePlayEventProperty(source, fromSearch, categoryTitle)
                playlist.recentlyPlayInfoType = RecentlyPlayInfoType.Album
                playlist.licenseType = PlaylistLicenseType.Normal.licenseType

                // Repeat mode depends only on the user, while play mode also takes the built
                // playlist and the behavior type, so it is computed after the playlist is tagged.
                val repeatMode = repeatModeRepository.getStreamRepeatModeByUserAndBehavior(
                    loginRepository
                )
                val playMode = playModeRepository.getStreamPlayModeByUserAndBehavior(
                    loginRepository,
                    playlist,
                    playlistPlayBehaviorType,
                    playlistBehaviorUseCase
                )

                post(
                    AudioActionEvent.startPlaylist(
                        playlistWrapperBuilder.playlist(playlist)
                            .startIndex(playlist.getIndexByTrackId(firstSongId))
                            .startPosition(0)
                            .contentMode(MediaContentMode.NORMAL)
                            .repeatMode(repeatMode)
                            .playMode(playMode)
                            .startTrackEncryptedId(firstSongId)
                            .autoPlay(true)
                            .build()
                    )
                )

                // Called whenever the song list exists, including when post skipped the event
                // because the use case was cancelled.
                notifySuccessListener()
            }
        }
    }

    /**
     * Each track's ID is the hash code of its encryptedSongId widened to Long. Its position is
     * indexOf plus one, so a three-song list gets positions 1, 2 and 3; entries that are equal
     * share the position of the first one.
     */
    private fun createTempStreamPlaylist(list: List<StreamAudio>, moduleName: String): StreamPlaylist {
        val tracks: MutableList<PlaylistTrack> = mutableListOf()
        list.forEach { info ->
            tracks.add(
                PlaylistTrack(
                    info.property.encryptedSongId.hashCode().toLong(),
                    info.property,
                    info,
                    Date(),
                    list.indexOf(info) + 1
                )
            )
        }

        val playlist = StreamPlaylist()
        // Without album info, the playlist ID is the current time in milliseconds as a string, and
        // title, cover, like count and dates fall back to null, empty or zero.
        playlist.id = streamAlbumInfo?.id ?: System.currentTimeMillis().toString()
        playlist.playlistType = PlaylistType.STREAM_ALBUM
        playlist.title = streamAlbumInfo?.name
        playlist.tracks = tracks
        playlist.setAmplitudeModuleData(moduleName)
        playlist.cover = streamAlbumInfo?.coverInfo?.url.orEmpty()
        playlist.isLike = streamAlbumInfo?.isLike ?: false
        playlist.likeCount = streamAlbumInfo?.likeCount ?: 0
        // Both creation and update dates come from the album's release date.
        playlist.createDate = toDate(streamAlbumInfo?.releaseDate)
        playlist.updateDate = toDate(streamAlbumInfo?.releaseDate)

        return playlist
    }

    /**
     * The event is dropped once isCancel is set, so a cancelled run starts no playback.
     */
    private fun post(event: Any) {
        if (!isCancel) {
            eventBus.post(event)
        }
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    override fun setAmplitudeComplexModuleProperty(complex: String) {
        this.complex = complex
    }

    /**
     * These three values are stored together and passed together to the playlist's play-event
     * property.
     */
    override fun setAmplitudePlayEventProperty(source: String, fromSearch: String, categoryTitle: String) {
        this.source = source
        this.fromSearch = fromSearch
        this.categoryTitle = categoryTitle
    }

    override fun setAmplitudeExternalSourceProperty(external_source: String) {
        this.external_source = external_source
    }

    override fun setAmplitudePlaylistNoProperty(playlistNo: String) {
        this.playlistNo = playlistNo
    }

}
