/*
 * Starts playback of a stream channel and reports the result to the listeners. The caller sets the
 * public fields and the Amplitude properties, then calls execute. execute takes the channel from
 * the `channel` field or from ChannelRepository. It then checks, in order, for ad playback, for a
 * resume of the playlist already loaded, and for tier playability. After that it builds a
 * PlaylistWrapper from the stored state and posts a start event on the EventBus. Events sent
 * through post are dropped once the use case is cancelled, and the private `playlist` field is
 * shared by every helper after execute assigns it.
 */
package com.lanretix.android.UtaPass.domain.usecase.channel

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.FirstShuffleSongInfo
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayEvent
import com.lanretix.android.UtaPass.domain.exception.AlreadyInShuffleException
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayingEvent
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamPlayModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamRepeatModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.extension.getIndexByTrackId
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Each public var is an input read by execute, so set them all before running. The class also
 * records Amplitude properties, which are copied onto the channel just before playback.
 */
class PlayChannelUseCase @Inject constructor(private val eventBus: EventBus,
                                             private val loginRepository: LoginRepository,
                                             private val channelRepository: ChannelRepository,
                                             private val playlistWrapperBuilder: PlaylistWrapperBuilder,
                                             private val mediaManager: MediaManager,
                                             private val repeatModeRepository: RepeatModeRepository,
                                             private val playModeRepository: PlayModeRepository,
                                             private val firstShuffleSongRepository: FirstShuffleSongRepository,
                                             private val playlistBehaviorUseCase: PlaylistBehaviorUseCase) :
        AdjustSeedSongIndexUseCase(), AmplitudeModuleUIData, AmplitudePropertyData {

    /**
     * A value of 0 turns off the change check in isPlaylistChange. For example, if the UI showed
     * 20 tracks and the fetched channel has 22, a ChannelUpdateEvent is posted.
     */
    var uiPlaylistTrackSize = 0
    private var moduleName = ""
    private var query = ""
    /**
     * The "na" defaults stay in place unless the Amplitude setters are called, and they are
     * written onto the channel in getStreamPlaylistWrapper.
     */
    private var externalSource = "na"
    private var playlistNo = "na"
    private var complexModuleName = "na"
    private var source = "na"
    private var fromSearch = AmplitudeCommonKeyFromSearch.NO.value
    private var categoryTitle = "na"
    var playlistPlayBehaviorType = PlaylistPlayBehaviorType.NA.value

    /**
     * This is assigned at the top of execute, and getPlayMode, getStreamPlaylistWrapper and
     * isPlaylistChange read it, so those helpers only work after that assignment.
     */
    private lateinit var playlist: Channel

    /**
     * playSamePlaylist reads this as well as getPlaylist, so it is needed even when a valid
     * `channel` is supplied.
     */
    lateinit var playlistId: String
    var queryFrom = ""
    var channel: Channel? = null
    var autoPlay = true
    var ignoreCheckPlaySamePlaylist = false
    var isForceToNormalOrder = false
    var firstSongStartPosition: Int = 0
    /**
     * An empty value means there is no chosen start track. That enables the resume check, the
     * one-time shuffle first song and the high-priority songs; a non-empty value turns all three
     * off.
     */
    var firstSongId = ""
    var isRepeating: Boolean = false
    var repeatMode = 3

    /**
     * The stored query is passed to getDetailChannel only when the channel has to be fetched.
     */
    fun setQuery(query: String) {
        if (query.isEmpty()) {
            this.query = ""
        } else {
            this.query = query
        }
    }

    override fun execute() {
        // The caller's channel wins only if it passes isValid; otherwise it is fetched. If both
        // fail, execute returns without notifying any listener.
        val streamPlaylist = channel.takeIf { it.isValid() } ?: getPlaylist(playlistId) ?: return

        playlist = streamPlaylist
        // No playlist can start while an ad is playing, so only AdPlayingEvent is posted.
        if (mediaManager.isPlayingLocalAd || mediaManager.isPlayingStreamAd) {
            post(AdPlayingEvent())
            return
        }

        // This treats the request as a resume of the loaded playlist. It applies when there is no
        // start song, the user is a SmartPass user, the loaded playlist id matches, the loaded
        // playlist has more than one track, no auto playlist is playing and the channel is not
        // on-demand.
        if (firstSongId.isEmpty() && loginRepository.isSmartPassUser()
                && playSamePlaylist() && !playSingleSong() && !mediaManager.isPlayingAutoPlaylist()
                && !playlistBehaviorUseCase.isOnDemandPlaylist(playlist)
        ) {
            // If the player is playing, an AlreadyInShuffleException goes to the error listener.
            // If it is paused, a play/pause toggle resumes it. In any other state nothing happens.
            if (mediaManager.isPlaying) {
                notifyErrorListener(AlreadyInShuffleException())
            } else if (mediaManager.isPaused) {
                val playEvent = AudioActionEvent.playPause()
                post(playEvent)
            }

            return
        }

        // A channel that is not playable for the user's tier stops here with an error.
        if (!playlistBehaviorUseCase.isPlayablePlaylist(playlist)) {
            notifyErrorListener(Exception("Cannot play the playlist, cause it is not playable for this tier"))
            return
        }

        // Any auto-play playlist is removed before the new playlist replaces it.
        if (mediaManager.isPlayingAutoPlaylist()) {
            post(AutoPlayEvent.RemoveAutoPlayPlaylistEvent)
        }

        val streamPlaylistWrapper = getStreamPlaylistWrapper()
        if (streamPlaylistWrapper != null) {
            // The seed song is adjusted with the same repeat and play modes given to the wrapper,
            // before the start event is posted.
            adjustSeedSongPosition(streamPlaylistWrapper.playlist as Channel, getStreamRepeatMode(), getPlayMode())
            val event = AudioActionEvent.startPlaylist(streamPlaylistWrapper)
            post(event)

            // This is set after the start event, using isRepeating.
            mediaManager.setIgnoreCheckPlayFirstSongInPlaylist(isRepeating)

            notifySuccessListener(playlist)
            return
        }

        // A null wrapper ends with stop and unknown-error events, and no listener is told.
        post(AudioActionEvent.stop())
        post(MediaPlaybackErrorEvent.unknownError())
    }

    /**
     * The ACCESS_PLAYER_LOCK name ties this use case to the others that use the same lock string,
     * and it runs at high priority.
     */
    override fun config(): UseCaseConfig {
        val builder = UseCaseParamsBuilder().addTag(PlayChannelUseCase::class.java.simpleName)
                .lock("ACCESS_PLAYER_LOCK").priority(UseCasePriority.HIGH)
        return builder.build()
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    override fun setAmplitudeExternalSourceProperty(external_source: String) {
        externalSource = external_source
    }

    override fun setAmplitudePlaylistNoProperty(playlistNo: String) {
        this.playlistNo = playlistNo
    }

    override fun setAmplitudeComplexModuleProperty(complex: String) {
        this.complexModuleName = complex
    }

    override fun setAmplitudePlayEventProperty(source: String, fromSearch: String, categoryTitle: String) {
        this.source = source
        this.fromSearch = fromSearch
        this.categoryTitle = categoryTitle
    }

    // A channel handed in by the caller is used only when it carries complete data
    private fun Channel?.isValid(): Boolean {
        return this != null && channelId.isNotEmpty() && title.isNotEmpty() && licenseType.isNotEmpty()
                && tracks.isNotEmpty()
    }

    /**
     * If the user is not logged in, or the call throws an APIException, this returns null; other
     * exceptions are not caught here. The sid can be null when userInfo is missing.
     */
    private fun getPlaylist(playlistId: String): Channel? {
        try {
            if (loginRepository.isLogin()) {
                val sid = loginRepository.userInfo?.sid
                return channelRepository.getDetailChannel(sid, playlistId, query, queryFrom, false)
            } else {
                KKDebug.w(TAG, "cannot play channel[" + playlistId + "] since user is not login")
                return null
            }
        } catch (e: APIException) {
            KKDebug.w(TAG, "failed to play the channel[" + playlistId + "] by APIException")
            e.printStackTrace()
            return null
        }

    }

    private fun getStreamPlaylistWrapper(): PlaylistWrapper? {
        // This goes straight to eventBus, not through post, so the update event is sent even if
        // the use case has been cancelled.
        if (isPlaylistChange(playlist)) {
            eventBus.post(ChannelRepository.ChannelUpdateEvent())
        }

        // This is the same object as `playlist`, so a channel supplied by the caller is changed in
        // place by the assignments below.
        val streamPlaylist = playlist
        streamPlaylist.recentlyPlayInfoType = RecentlyPlayInfoType.Editorial
        streamPlaylist.setAmplitudeModuleData(moduleName)
        streamPlaylist.setAmplitudeExternalSourceProperty(externalSource)
        streamPlaylist.setAmplitudePlaylistNoProperty(playlistNo)
        streamPlaylist.setAmplitudeComplexModuleProperty(complexModuleName)
        streamPlaylist.setAmplitudePlayEventProperty(source, fromSearch, categoryTitle)
        streamPlaylist.playlistPlayBehaviorType = playlistPlayBehaviorType

        // Building the wrapper calls getFirstShuffleSongId, which writes to
        // FirstShuffleSongRepository. Building it twice can therefore give a different
        // firstShuffleSongId.
        return playlistWrapperBuilder.playlist(streamPlaylist)
                .startIndex(streamPlaylist.getIndexByTrackId(firstSongId))
                .autoPlay(autoPlay)
                .startPosition(firstSongStartPosition)
                .contentMode(MediaContentMode.NORMAL)
                .firstShuffleSongId(getFirstShuffleSongId(getPlayMode(), firstSongId.isEmpty(),
                        streamPlaylist.firstShuffleSong, streamPlaylist.channelId))
                .highPrioritySongs(getHighPrioritySongIds(firstSongId.isEmpty(), streamPlaylist.highPrioritySongs))
                .repeatMode(getStreamRepeatMode())
                .playMode(getPlayMode())
                .startTrackEncryptedId(firstSongId)
                .build()
    }

    private fun getPlayMode(): SeparatePlayMode {
        return playModeRepository.getStreamPlayModeByUserAndBehavior(loginRepository,
                playlist, playlistPlayBehaviorType, playlistBehaviorUseCase)
    }

    private fun getStreamRepeatMode(): SeparateRepeatMode {
        return repeatModeRepository.getStreamRepeatModeByUserAndBehavior(loginRepository)
    }

    /**
     * The song is returned only in shuffle mode with no start song. For example, in shuffle with
     * firstShuffleSong "s1", the first play stores (msno, channelId, "s1") and returns "s1". Later
     * plays find that record and return null, so the forced first song applies once per user and
     * channel.
     */
    private fun getFirstShuffleSongId(mode: SeparatePlayMode, isFirstSongIdEmpty: Boolean, songId: String?,
                                      channelId: String): String? {
        if (isNeedUseFirstShuffleSongId(mode, isFirstSongIdEmpty) && songId != null) {
            val firstShuffleSongInfo = FirstShuffleSongInfo(loginRepository.msno, channelId, songId)
            if (firstShuffleSongRepository.isExist(firstShuffleSongInfo)) {
                return null
            }
            firstShuffleSongRepository.put(firstShuffleSongInfo)
            return songId
        }
        return null
    }

    /**
     * High-priority songs are passed on only when no explicit start song was requested; otherwise
     * this returns null.
     */
    private fun getHighPrioritySongIds(isFirstSongIdEmpty: Boolean, highPrioritySongs: List<String>?): List<String>? {
        if (isFirstSongIdEmpty) {
            return highPrioritySongs
        }
        return null
    }

    private fun isNeedUseFirstShuffleSongId(mode: SeparatePlayMode, isFirstSongIdEmpty: Boolean): Boolean {
        // Identity comparison is enough here because SeparatePlayMode.SHUFFLE is compared as a
        // constant.
        return isFirstSongIdEmpty && SeparatePlayMode.SHUFFLE === mode
    }

    private fun isPlaylistChange(playlist: Playlist): Boolean {
        return uiPlaylistTrackSize != 0 && uiPlaylistTrackSize != playlist.tracks.size
    }

    private fun playSamePlaylist(): Boolean {
        // setting ignoreCheckPlaySamePlaylist skips the resume branch, so the playlist is
        // restarted even if it is already loaded.
        return !ignoreCheckPlaySamePlaylist && mediaManager.getPlaylist().id == playlistId
    }

    private fun playSingleSong(): Boolean {
        return mediaManager.getPlaylist().tracks.size == 1
    }

    /**
     * This is the single gate that drops events after cancellation; the direct eventBus.post in
     * getStreamPlaylistWrapper does not go through it.
     */
    private fun post(event: Any) {
        if (!isCancel()) {
            eventBus.post(event)
        }
    }
}
