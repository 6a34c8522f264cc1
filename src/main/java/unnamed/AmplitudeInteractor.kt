/*
 * Builds analytics play events from playback and sends them to the tracker registry, with three
 * paths: podcast episodes (SpokenContent), podcast tracks with music (Track2) and all other
 * tracks. recordPlayEvent runs when the track list changes and fills a property map for the new
 * item. recordPlayedTime runs when a track reports its played time; it adds that time and sends
 * the event. Regular and podcast-with-music events first look up the like status through
 * CheckLikeSongUseCase, working on a copy of the map so that the live map can be cleared at once.
 * Podcast events wait until the episode counts as complete, which is tracked in
 * playingPodcastInfo, and until every PodcastKey is present. init must run first so that playlist
 * changes are collected.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import de.greenrobot.event.EventBus
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.api.base.PlaybackEventListener
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl.PlaybackEvent
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.sybedor.synapse.kddi.android.library.util.StringUtils
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.interactor.Interactor

class AmplitudeInteractor @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val seedSongRepository: SeedSongRepository,
    private val podcastSourceRepository: PodcastSourceRepository,
    private val systemPreference: SystemPreference,
    private val checkLikeSongUseCaseProvider: Provider<CheckLikeSongUseCase>,
    private val playlistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase>,
) : Interactor(eventBus, executor), PlaybackEventListener, CoroutineScope by MainScope() {

    /**
     * Identifies the episode whose podcast event is pending and whether its playback counts as
     * finished; it is replaced as a whole rather than changed in place.
     */
    data class PlayingPodcastInfo(
        val episodeId: String,
        val episodePlayComplete: Boolean,
    )

    /**
     * Holds podcast properties from the moment an episode starts until the event goes out or the
     * state is reset.
     */
    private var playPodcastEvent: Prefs = AmplitudeEventFactory.playPodcastEvent(ArrayMap())
    private var playPodcastWithMusicEvent: Prefs =
        AmplitudeEventFactory.playPodcastWithMusicEvent(ArrayMap())
    /**
     * Properties for regular tracks: fillEventProperties writes them and sendPlayEvent sends and
     * empties them, so an empty map means no play is pending.
     */
    private var eventParams: ArrayMap<String, String?> = ArrayMap()
    private var playingPodcastInfo = PlayingPodcastInfo("", false)

    /**
     * The playlist collection uses this object as its coroutine scope, which destroy cancels.
     */
    override fun init() {
        super.init()

        // Observe playlist changes
        mediaManager.playlistFlow.collectIn(this, ::onPlaylistChanged)
    }

    /**
     * Only the regular-track map is flushed here, using the current player position as the played
     * time; pending podcast maps are left as they are.
     */
    override fun destroy() {
        // Send final play event before clearing
        mediaManager.getPlaylistTrack()?.track?.let { playTrack ->
            sendPlayEvent(playTrack, mediaManager.getPosition())
        }
        // Cancels the MainScope this class delegates to, which also ends the playlist collection
        // started in init.
        cancel()
        super.destroy()
    }

    override fun recordPlayEvent(trackInfo: TrackInfo) {
        // Items flagged empty leave every map untouched, so a later played-time report finds
        // nothing new to send.
        if (trackInfo.isEmpty) {
            Logger3.info(TAG, "Skip recording play event cause trackInfo is empty")
            return
        }
        // SpokenContent is tested before Track2, and anything matching neither goes to the
        // regular-track path.
        when (trackInfo) {
            is SpokenContent -> fillPodcastEventProperties(trackInfo)
            is Track2 -> fillPodcastWithMusicEventProperties(trackInfo)
            else -> fillEventProperties(trackInfo)
        }
    }

    fun recordPlayedTime(trackInfo: TrackInfo, playedTime: Long) {
        if (trackInfo.isEmpty) {
            Logger3.info(TAG, "Skip save play event cause trackInfo is empty")
            return
        }
        // Uses the same type split as recordPlayEvent, so the played time reaches the map that the
        // matching fill method wrote.
        when (trackInfo) {
            is SpokenContent -> updatePodcastPlayed(trackInfo, playedTime)
            is Track2 -> updatePodcastWithMusicPlayed(trackInfo, playedTime)
            else -> sendPlayEvent(trackInfo, playedTime)
        }
    }

    override fun sendPlayEvent(trackInfo: TrackInfo, playedTime: Long) {
        // Without an earlier recordPlayEvent, or after a previous send has cleared the map,
        // nothing is sent.
        if (eventParams.isEmpty()) return
        eventParams[AnalyticsKey.PLAYED_TIME.value] = AmplitudeUtil.toSeconds(playedTime)

        // Check like status is need check async. So CheckLikeSongUseCase return result
        checkLikeAndSend(trackInfo, eventParams) { track, propertyMap, hidden ->
            sendFavoriteStatusEvent(track, propertyMap, hidden)
        }
        // Reset eventParams for next playback
        clearEventParams()
    }

    override fun clearEventParams() {
        // Reset eventParams for next playback
        eventParams.clear()
    }

    private fun sendFavoriteStatusEvent(
        item: TrackInfo,
        properties: ArrayMap<String, String?>,
        isLiked: Boolean?,
    ) {
        // When the like lookup gave no answer (null), the item's isHidden flag is used instead, so
        // a status is always written before tracking.
        properties.put(
            AnalyticsKey.FAVORITE_STATUS.value, FavoriteValue.fromBoolean(
                isLiked ?: item.isHidden
            ).value
        )
        TrackerRegistry.getInstance().trackEvent(
            AmplitudeEventFactory.playAction(
                properties
            )
        )
    }

    /**
     * Record the play event properties of the podcast
     * @param spokenContent : Track Spoken Content
     */

    private fun fillPodcastEventProperties(spokenContent: SpokenContent) {
        // Overwrites the podcast map with the properties of the episode now starting.
        val prefs = playPodcastEvent.prefs ?: return
        prefs.put(PodcastKey.CHANNEL_NAME.value, spokenContent.episodeInfo.channel.name)
        prefs.put(PodcastKey.CHANNEL_ID.value, spokenContent.episodeInfo.channel.id)
        prefs.put(PodcastKey.EPISODE_NAME.value, spokenContent.episodeInfo.title)
        prefs.put(PodcastKey.EPISODE_ID.value, spokenContent.episodeInfo.episodeId)
        prefs.put(
            PodcastKey.EPISODE_WITH_MUSIC.value,
            getEpisodeWithMusicValue(spokenContent.episodeInfo)
        )
        prefs.put(
            PodcastKey.PODCASTER_NAME.value,
            spokenContent.episodeInfo.channel.podcaster?.name.orEmpty()
        )
        prefs.put(
            PodcastKey.FIRST_TIME_PLAY.value,
            AmplitudeUtil.getYesNoString(mediaManager.isFirstTimePlay)
        )
        prefs.put(PodcastKey.PLAYED_AT.value, AmplitudeUtil.formatDate(System.currentTimeMillis()))
        // The audio length is taken from skipCount, converted by toSeconds.
        prefs.put(PodcastKey.AUDIO_LENGTH.value, AmplitudeUtil.toSeconds(spokenContent.skipCount.toLong()))
        prefs.put(
            PodcastKey.PLAYBACK_TRIGGER.value,
            podcastSourceRepository.playbackTrigger.value
        )
        prefs.put(PodcastKey.SOURCE.value, podcastSourceRepository.source.value)

        // Clean unnecessary properties
        prefs.remove(PodcastKey.PLAYED_TIME.value)
        prefs.remove(PodcastKey.FAVORITE_STATUS.value)

        // Marks this episode as pending and not yet complete.
        setPlayingPodcast(spokenContent.episodeInfo.episodeId)
    }

    /**
     * YES when the episode has a playlist, otherwise NO.
     */
    private fun getEpisodeWithMusicValue(channelEpisode: Episode) = if (channelEpisode.hasPlaylist()) {
            EpisodeWithMusicValue.YES.value
        } else {
        EpisodeWithMusicValue.NO.value
    }

    private fun checkLikeAndSend(
        item: TrackInfo,
        properties: ArrayMap<String, String?>,
        onComplete: (TrackInfo, ArrayMap<String, String?>, Boolean?) -> Unit,
    ) {
        // properties may be cleared, we need to copy it
        val propertyCopy = arrayMapOf<String, String?>()
        properties.forEach { entry ->
            propertyCopy[entry.key] = entry.value
        }

        val trackProperty = item.property
        // Items without a property skip the lookup and complete at once with a null like status.
        if (trackProperty == null) {
            onComplete(item, propertyCopy, null)
            return
        }

        // A use case is taken from the provider for each check, and its listeners always call
        // onComplete, with null when the call fails.
        val useCase = checkLikeSongUseCaseProvider.get().apply {
            rawId = trackProperty
            // The first result value is the like status when it is a Boolean
            setOnSuccessListener { data ->
                onComplete(item, propertyCopy, data!!.getOrNull(0) as? Boolean)
            }
            setOnErrorListener { _, _ ->
                onComplete(item, propertyCopy, null)
            }
        }
        // The result arrives through the listeners above, so onComplete may run after the caller
        // has already cleared its own map.
        executor.execute(useCase, useCase.tag)
    }

    private fun getStreamNameOrNa(trackProperty: TrackProperty, streamName: String): String {
        // Example: a known-source track while logged in, with local song recommendation off,
        // reports na in place of its name.
        return if (trackProperty.isKnownSource && loginRepository.isLoggedIn && !systemPreference.isLocalSongRecommend) {
            NOT_AVAILABLE
        } else {
            streamName
        }
    }

    /**
     * Record the play event with music properties of the podcast
     * @param music : Aggregated Content with Music
     */

    private fun fillPodcastWithMusicEventProperties(music: Track2) {
        // Nothing is recorded if the event holds no map; the map is overwritten with the
        // properties of the new track.
        val prefs = playPodcastWithMusicEvent.prefs ?: return
        val episode = music.episode
        prefs.put(PodcastWithMusicKey.CHANNEL_NAME.value, episode.channel.name)
        prefs.put(PodcastWithMusicKey.CHANNEL_ID.value, episode.channel.id)
        prefs.put(PodcastWithMusicKey.EPISODE_NAME.value, episode.title)
        prefs.put(PodcastWithMusicKey.EPISODE_ID.value, episode.episodeId)
        prefs.put(PodcastWithMusicKey.SONG_ID.value, music.property.encryptedSongId)

        prefs.put(PodcastWithMusicKey.SONG_NAME.value, music.key)
        prefs.put(
            PodcastWithMusicKey.PODCASTER_NAME.value,
            episode.channel.podcaster?.name.orEmpty()
        )
        prefs.put(PodcastWithMusicKey.ISRC.value, music.isrc.orEmpty())
        prefs.put(PodcastWithMusicKey.PLAYED_AT.value, AmplitudeUtil.formatDate(System.currentTimeMillis()))
        prefs.put(PodcastWithMusicKey.AUDIO_LENGTH.value, AmplitudeUtil.toSeconds(music.skipCount.toLong()))
        prefs.put(
            PodcastWithMusicKey.PLAYBACK_TRIGGER.value,
            podcastSourceRepository.playbackTrigger.value
        )
        prefs.put(PodcastWithMusicKey.SOURCE.value, podcastSourceRepository.source.value)
    }

    /**
     * Locks on this interactor so that the playlist-change path and the played-time path cannot
     * both send the same podcast event.
     */
    private fun sendPlayPodcastEvent() = synchronized(this) {
        val eventParams = playPodcastEvent.prefs
        if (!eventParams.isNullOrEmpty() && hasAllRequiredKeys()) {
            TrackerRegistry.getInstance().trackEvent(playPodcastEvent)
            // After a send, the map is emptied and the pending episode is cleared, so a second
            // trigger finds nothing to send.
            resetPlayingState()
        }
    }

    /**
     * Every PodcastKey constant must be present as a key in the map; a null map counts as missing.
     */
    private fun hasAllRequiredKeys() = PodcastKey.values().all {
        playPodcastEvent.prefs?.containsKey(it.value) == true
    }

    private fun resetPlayingState() {
        playPodcastEvent.prefs?.clear()
        // An empty id with the complete flag false means no episode is pending.
        setPlayingPodcast("")
    }

    /**
     * Update the podcast data with content of spoken content that send event with saved data and initial data.
     * @param item Track spoken podcast content information
     */

    private fun updatePodcastPlayed(item: SpokenContent, playedTime: Long) {

        // Returns when no episode was started, or when its event was already sent and cleared.
        if (playPodcastEvent.prefs.isNullOrEmpty()) return

        playPodcastEvent.prefs.run {
            put(PodcastKey.PLAYED_TIME.value, AmplitudeUtil.toSeconds(playedTime))
            put(PodcastKey.FAVORITE_STATUS.value, getFavoriteValue(item.episodeInfo))

            // Sends now only if the playlist already changed for this same episode; otherwise
            // onPlaylistChanged sends it later, when the map is complete.
            completePlayedPodcast(playingPodcastInfo, item)
        }
    }

    private fun completePlayedPodcast(
        playingPodcastInfo: PlayingPodcastInfo,
        item: SpokenContent,
    ) {
        // Both checks are needed: a completion flag left over from another episode must not send
        // the current one.
        if (playingPodcastInfo.episodePlayComplete &&
            playingPodcastInfo.episodeId == item.episodeInfo.episodeId
        ) {
            sendPlayPodcastEvent()
        }
    }

    /**
     * The favorite value comes from whether the episode is collected, not from the like lookup.
     */
    private fun getFavoriteValue(channelEpisode: Episode) = if (channelEpisode.isCollected) {
            FavoriteValue.YES.value
        } else {
        FavoriteValue.NO.value
    }

    /**
     * Update the podcast with music data that send the event with saved data and initial data.
     * @param music : Aggregated content with music
     */

    private fun updatePodcastWithMusicPlayed(music: Track2, playedTime: Long) {

        if (playPodcastWithMusicEvent.prefs.isNullOrEmpty()) return

        // This is the same map as prefs, read after the played time is added below, so the copy
        // made by checkLikeAndSend includes it.
        val eventParams = playPodcastWithMusicEvent.prefs ?: return
        playPodcastWithMusicEvent.prefs.run {
            put(PodcastWithMusicKey.PLAYED_TIME.value, AmplitudeUtil.toSeconds(playedTime))
            // The callback builds a new event from the copied properties, so it is not affected by
            // clearing the live map.
            checkLikeAndSend(music, eventParams) { song, properties, isLiked ->
                sendPodcastWithMusicEvent(
                    AmplitudeEventFactory.playPodcastWithMusicEvent(properties),
                    music,
                    song,
                    properties,
                    isLiked
                )
            }
        }
        // Clears the live map right after the lookup starts, so a repeated played-time report for
        // the same track returns early.
        clearParams(playPodcastWithMusicEvent)
    }

    private fun sendPodcastWithMusicEvent(
        data: Prefs,
        podcastWithMusic: Track2,
        songEntity: TrackInfo,
        properties: ArrayMap<String, String?>,
        isLiked: Boolean?,
    ) {
        data.prefs.run {
            // As on the regular path, the item's isHidden flag fills in when the like status is
            // unknown.
            put(
                PodcastWithMusicKey.FAVORITE_STATUS.value,
                FavoriteValue.fromBoolean(isLiked ?: podcastWithMusic.isHidden).value
            )
        }
        TrackerRegistry.getInstance().trackEvent(data)
        // Empties the event's map once it has been handed to the tracker.
        clearParams(data)
    }

    private fun clearParams(prefs: Prefs) {
        prefs.prefs?.run {
            clear()
        }
    }

    private fun fillEventProperties(item: TrackInfo) {
        // Each key is overwritten on every call, but the optional keys written further down stay
        // from an earlier play unless the map was cleared first.
        eventParams[AnalyticsKey.CONTENT_NAME.value] = getContentName(item)
        eventParams[AnalyticsKey.CONTENT_ID.value] = getEncryptedSongId(item)
        eventParams[AnalyticsKey.CONTENT_TYPE.value] = getContentType(item)
        eventParams[AnalyticsKey.PLAY_TYPE.value] = getPlayType(item)
        eventParams[AnalyticsKey.ARTIST_NAME.value] = getArtistNameOrNa(
            item.property,
            item.primaryMeta.name
        )
        eventParams[AnalyticsKey.ARTIST_ID.value] = getArtistIdOrNa(
            item.property,
            item.primaryMeta.id
        )
        // Album fields reuse the artist helpers on secondaryMeta, so the same na rules apply to
        // them.
        eventParams[AnalyticsKey.ALBUM_NAME.value] = getArtistNameOrNa(
            item.property,
            item.secondaryMeta.name
        )
        eventParams[AnalyticsKey.ALBUM_ID.value] = getArtistIdOrNa(
            item.property,
            item.secondaryMeta.id
        )

        // Event Playlist
        eventParams[AnalyticsKey.PLAYLIST_PLAY_BEHAVIOR.value] = getPlaylistPlayBehavior()
        // Outside the play-count, type 10 and type 15 playlists, all four playlist keys are
        // reported as na.
        if (isInPlaylist) {
            eventParams[AnalyticsKey.PLAYLIST_NAME.value] = getPlaylistName()
            eventParams[AnalyticsKey.PLAYLIST_ID.value] = getPlaylistId()
            eventParams[AnalyticsKey.PLAYLIST_TYPE.value] =
                AmplitudeUtil.getPlaylistAnalyticsType(mediaManager.playlist)
            eventParams[AnalyticsKey.PLAYLIST_TRACK_ORDER.value] = getPlaylistTrackOrder()
        } else {
            eventParams[AnalyticsKey.PLAYLIST_NAME.value] = NOT_AVAILABLE
            eventParams[AnalyticsKey.PLAYLIST_ID.value] = NOT_AVAILABLE
            eventParams[AnalyticsKey.PLAYLIST_TYPE.value] = NOT_AVAILABLE
            eventParams[AnalyticsKey.PLAYLIST_TRACK_ORDER.value] = NOT_AVAILABLE
        }

        // getModuleName puts na in place of an empty module name, so this key gets na rather than
        // being left out.
        if (StringUtils.isNotEmpty(getModuleName(mediaManager.playlist))) {
            eventParams[AnalyticsKey.MODULE_NAME.value] = getModuleName(mediaManager.playlist)
        }

        eventParams[AnalyticsKey.PLAYED_AT.value] = AmplitudeUtil.formatDate(System.currentTimeMillis())
        eventParams[AnalyticsKey.AUDIO_LENGTH.value] = getAudioLength(item)
        eventParams[AnalyticsKey.FIRST_TIME_PLAY.value] =
            AmplitudeUtil.getYesNoString(mediaManager.isFirstTimePlay)
        eventParams[AnalyticsKey.ISRC.value] = getIsrc(item)
        eventParams[AnalyticsKey.SEED_SONG_ID.value] = getSeedSongId()
        eventParams[AnalyticsKey.SEED_SONG_NAME.value] = getSeedSongName()

        eventParams[AnalyticsKey.FROM_SEARCH.value] = mediaManager.playlist.fromSearch
        // External source, source, category and complex module are left out entirely when empty,
        // not set to na.
        if (StringUtils.isNotEmpty(mediaManager.playlist.externalSource)) {
            eventParams[AnalyticsKey.EXTERNAL_SOURCE.value] = mediaManager.playlist.externalSource
        }
        if (StringUtils.isNotEmpty(mediaManager.playlist.source)) {
            eventParams[AnalyticsKey.SOURCE.value] = mediaManager.playlist.source
        }
        if (StringUtils.isNotEmpty(mediaManager.playlist.category)) {
            eventParams[AnalyticsKey.CATEGORY.value] = mediaManager.playlist.category
        }

        eventParams[AnalyticsKey.PLAYLIST_NO.value] = mediaManager.playlist.playlistNo

        if (StringUtils.isNotEmpty(mediaManager.playlist.complexModule)) {
            eventParams[AnalyticsKey.COMPLEX_MODULE.value] = mediaManager.playlist.complexModule
        }

        // Playlists of type 16 and 14 carry no repeat or play mode keys; an unknown mode is stored
        // as null rather than as an empty string.
        if (shouldSendRepeatMode()) {
            val repeatMode = getRepeatModeName(mediaManager.playlistTrack?.track)
            eventParams[AnalyticsKey.REPEAT_MODE.value] = repeatMode.takeIf { it.isNotEmpty() }

            val playMode = getPlayMode()
            eventParams[AnalyticsKey.PLAY_MODE.value] = playMode.takeIf { it.isNotEmpty() }
        }
    }

    private fun shouldSendRepeatMode(): Boolean {
        return !mediaManager.isPlaylistType16 && !mediaManager.isPlaylistType14
    }

    private fun getRepeatModeName(playTrack: TrackInfo?): String {
        // The repeat mode is resolved per track from the player's overall repeat mode; modes
        // without a mapping give an empty string.
        val repeatMode = playlistBehaviorUseCaseProvider.get()
            .resolveRepeatMode(playTrack, mediaManager.getRepeatMode())
        return when (repeatMode) {
            SeparateRepeatMode.NO_REPEAT -> RepeatModeName.NO_REPEAT.value
            SeparateRepeatMode.REPEAT_ONE -> RepeatModeName.REPEAT_ONE.value
            SeparateRepeatMode.REPEAT_ALL -> RepeatModeName.REPEAT.value
            else -> ""
        }
    }

    /**
     * The ISRC is reported only for items that hasSongId accepts.
     */
    private fun getIsrc(item: TrackInfo) = if (hasSongId(item)) {
        AmplitudeUtil.getIsrc(item)
    } else {
        NOT_AVAILABLE
    }

    /**
     * Known-source and secondary-origin items count as offline, all others as online.
     */
    private fun getPlayType(item: TrackInfo) =
        if (item.property.isKnownSource || item.property.isSecondaryOrigin) {
            ConnectionStatus.OFF_LINE.value
        } else {
            ConnectionStatus.ON_LINE.value
        }

    private fun getPlaylistId(): String {
        val playlist = mediaManager.playlist
        // Playlists of type 15 report no id
        val id: String = if (15 != playlist.type) {
            if (playlist.id.isNullOrEmpty()) {
                NOT_AVAILABLE
            } else {
                playlist.id
            }
        } else
            NOT_AVAILABLE
        return id
    }

    private fun getPlaylistName(): String {
        // Type 15 playlists and empty names both give na, and getPlaylistTrackOrder relies on this
        // na value.
        val name: String = if (15 != mediaManager.playlist.type) {
            if (mediaManager.playlist.name.isNullOrEmpty()) {
                NOT_AVAILABLE
            } else {
                mediaManager.playlist.name
            }
        } else
            NOT_AVAILABLE
        return name
    }

    private fun getPlaylistPlayBehavior(): String {
        // While repeating, the behavior is reported as na in place of the playlist's own value.
        return if (mediaManager.isRepeating()) {
            PlaylistBehaviorValue.NA.value
        } else {
            mediaManager.playlist.playBehavior
        }
    }

    private fun getModuleName(playlist: Playlist): String {
        val name: String = if (playlist.moduleName.isEmpty()) {
            NOT_AVAILABLE
        } else {
            playlist.moduleName
        }
        return name
    }

    /**
     * Decides whether the playlist keys get real values in fillEventProperties.
     */
    val isInPlaylist: Boolean
        get() = mediaManager.isPlayCountPlaylist ||
                mediaManager.isPlaylistType10 || mediaManager.isPlaylistType15

    private fun getPlayMode() = when (mediaManager.getPlayMode()) {
        PlayMode.STANDARD -> PlayModeName.STANDARD.value
        PlayMode.SHUFFLE -> PlayModeName.SHUFFLE.value
        else -> ""
    }

    private fun getPlaylistTrackOrder(): String {
        // Example: a play-count playlist whose current track has no order reports 1; a type 10
        // playlist not on an artist or album page, with the name Top, reports its streamId.
        return if (mediaManager.isPlayCountPlaylist) {
            mediaManager.playlistTrack?.order?.toString() ?: "1"
        } else if (mediaManager.isPlaylistType10) {
            if (isArtistOrAlbumPage) {
                mediaManager.playlistTrack?.order?.toString()
                    ?: NOT_AVAILABLE
            } else if (getPlaylistName() == NOT_AVAILABLE) {
                NOT_AVAILABLE
            } else {
                (mediaManager.playlist as StreamPlaylist).streamId.toString()
            }
        } else if (mediaManager.isPlaylistType15) {
            mediaManager.playlistTrack?.order?.toString() ?: "1"
        } else {
            NOT_AVAILABLE
        }
    }

    /**
     * True when the module is the artist page or the source is the album detail page.
     */
    private val isArtistOrAlbumPage: Boolean
        get() = mediaManager.playlist.moduleName ==
                AmplitudeModuleType.ARTIST_PAGE.value || mediaManager.playlist.source ==
                PageType.ALBUMDETAIL.value

    private fun getSeedSongId(): String {
        val playlist = mediaManager.playlist
        // Seed song fields are filled only for AI playlists, and they fall back to na when there
        // is no current seed song.
        return if (AmplitudeUtil.getPlaylistAnalyticsType(playlist) == PlaylistType.AI.value) {
            seedSongRepository.current()?.seedSongId ?: NOT_AVAILABLE
        } else {
            NOT_AVAILABLE
        }
    }

    private fun getSeedSongName(): String {
        val playlist = mediaManager.playlist
        return if (AmplitudeUtil.getPlaylistAnalyticsType(playlist) == PlaylistType.AI.value) {
            seedSongRepository.current()?.seedSongName ?: NOT_AVAILABLE
        } else {
            NOT_AVAILABLE
        }
    }

    /**
     * Get content name from track information for tagging when recording
     * @return content name
     */

    private fun getContentName(item: TrackInfo): String {
        // The branches are tested in order, and the first match wins; a special playlist gives an
        // empty name before any other rule applies.
        val contentName = when {
            mediaManager.isSpecialPlaylist -> ""
            hasEncryptedSongId(item.property) || item.property.isLocalOrigin -> item.key
            mediaManager.isPlaylistType7() || mediaManager.isSongOrRadio -> item.key
            mediaManager.isPlaylistType14 -> FALLBACK_AUDIO_AD
            mediaManager.isPlaylistType16 -> NOT_AVAILABLE
            else -> item.key
        }
        // The result still passes through getStreamNameOrNa, which may replace it with na.
        return getStreamNameOrNa(item.property, contentName)
    }

    /**
     * Get encrypted song id
     */
    private fun getEncryptedSongId(item: TrackInfo) = when {
        // Special playlists get an empty id, items without a song id get na.
        mediaManager.isSpecialPlaylist -> ""
        hasSongId(item) -> item.property.encryptedSongId
        else -> NOT_AVAILABLE
    }

    private fun getContentType(item: TrackInfo) = when {
        // The order decides overlaps: for example, a cloud-origin item that is also streamable is
        // reported as MYUTA, not VIDEO.
        mediaManager.isSpecialPlaylist -> ""
        mediaManager.isPlaylistType16 -> ContentType.AUDIO_AD.value
        item.property.isCloudOrigin -> ContentType.MYUTA.value
        item.property.isStreamable -> ContentType.VIDEO.value
        item.property.isLocalOrigin -> AmplitudeModuleType.DOWNLOAD.value
        item.property.isKnownSource -> ContentType.LOCAL.value
        item.property.isSecondaryOrigin -> ContentType.AUDIO_AD.value
        (item as StreamAudio).isMyUta && loginRepository.isSubscribed -> ContentType.MYUTA.value
        else -> ContentType.STREAMING.value
    }

    private fun getAudioLength(item: TrackInfo): String {
        return if (isOfflineMode) {
            // Offline-mode playlists report the full length with no cap.
            AmplitudeUtil.toSeconds(item.skipCount.toLong())
        } else {
            // Cap the length at 29 seconds unless the user is premium
            val value = if (loginRepository.isPremium || item.skipCount <= 29000) {
                item.skipCount
            } else {
                29000
            }
            AmplitudeUtil.toSeconds(value.toLong())
        }
    }

    /**
     * Covers type 7, full-length and type 14 playlists.
     */
    private val isOfflineMode: Boolean
        get() = mediaManager.isPlaylistType7() || mediaManager.isFullLengthPlaylist ||
                mediaManager.isPlaylistType14

    private fun hasSongId(item: TrackInfo): Boolean {
        // && binds before ||, so a cloud item with an encrypted id counts as having a song id even
        // in a type 16 playlist.
        return item is StreamAudio && !mediaManager.isPlaylistType16 || hasEncryptedSongId(item.property)
    }

    private fun hasEncryptedSongId(trackProperty: TrackProperty): Boolean {
        // Both conditions must hold: the item must be of cloud origin and its encrypted song id
        // must not be null.
        return trackProperty.isCloudOrigin && trackProperty.encryptedSongId != null
    }

    private fun getArtistNameOrNa(trackProperty: TrackProperty, name: String?): String {
        val result: String
        // The passed name is used as it is for recognized items outside type 16, for cloud items
        // from a known source and for local items; in type 7 or song and radio playlists, any
        // non-null name is used too.
        result = if (trackProperty.isRecognized && !mediaManager.isPlaylistType16 ||
            trackProperty.isCloudOrigin && trackProperty.isKnownSource ||
            trackProperty.isLocalOrigin
        ) {
            name.toString()
        } else {
            if ((mediaManager.isPlaylistType7() || mediaManager.isSongOrRadio) && name != null) {
                name
            } else {
                NOT_AVAILABLE
            }
        }
        return getStreamNameOrNa(trackProperty, result)
    }

    private fun getArtistIdOrNa(item: TrackProperty, name: String?): String {
        // Special playlists always get na, even for recognized items.
        return if (mediaManager.isSpecialPlaylist) {
            NOT_AVAILABLE
        } else if (item.isRecognized || item.isLocalOrigin) {
            name.toString()
        } else {
            NOT_AVAILABLE
        }
    }

    /**
     * EventBus delivers these events by their onEvent method names; a track-list change starts
     * recording the new item.
     */
    fun onEvent(event: TrackListChangedEvent) {
        recordPlayEvent(event.trackInfo)
    }

    /**
     * A finished or interrupted track reports its played time, which sends the pending event.
     */
    fun onEvent(event: PlaybackEvent.TrackPlayed) {
        recordPlayedTime(event.track, event.playedTime)
    }

    fun onEvent(event: FavoriteChangedEvent) {
        val playedTimeMs = event.playedTimeMs
        // A favorite change with no played time yet sends nothing, so the item's pending
        // properties stay in place.
        if (playedTimeMs <= 0) return
        recordPlayedTime(event.track, playedTimeMs)
    }

    private fun onPlaylistChanged(playlist: Playlist) {
        // A playlist change marks the pending episode complete, keeping its id, and sends the
        // event if all keys are already present.
        setPlayingPodcast(episodePlayComplete = true)
        sendPlayPodcastEvent()
    }

    private fun setPlayingPodcast(episodeId: String? = null, episodePlayComplete: Boolean = false) {
        synchronized(playingPodcastInfo) {
            // Example: starting episode e1 gives (e1, false); a playlist change then gives (e1,
            // true); a reset gives an empty id with false.
            playingPodcastInfo = if (episodeId != null) {
                PlayingPodcastInfo(episodeId, episodePlayComplete)
            } else {
                playingPodcastInfo.copy(episodePlayComplete = episodePlayComplete)
            }
        }
    }

    companion object {
        const val TAG = "AmplitudeInteractor"
        /**
         * The value reported in place of any property that does not apply to the item or playlist.
         */
        private const val NOT_AVAILABLE = "na"
        /**
         * Reported as the content name for type 14 playlists.
         */
        private const val FALLBACK_AUDIO_AD = "fallback_audio_ad"
    }
}
