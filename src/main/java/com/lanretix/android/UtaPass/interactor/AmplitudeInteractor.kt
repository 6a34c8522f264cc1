/*
 * Builds analytics parameters for each playback and sends them to Analytics as Amplitude play
 * events, with separate handling for music tracks, spoken podcast episodes and podcast-with-music
 * tracks. Parameters are gathered when playback starts (recordPlayEvent, usually via
 * MediaPlaybackStartEvent). They are completed and sent when playback completes or fails, or on
 * destroy, after an asynchronous like-status check. Spoken-episode events are held back until
 * every expected key is present and the episode is marked complete, which happens on the
 * completion path or when the playlist flow emits. The playlist flow is collected on a MainScope
 * that is cancelled in destroy.
 */
package com.lanretix.android.UtaPass.interactor

import androidx.collection.ArrayMap
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePlayAction
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeSongUseCase
import com.lanretix.android.UtaPass.util.AmplitudeUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Event
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeContentType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeEpisodeWithMusic
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeFavoriteStatus
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeIsPlayAutoPlaylist
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayModePlaylist
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayPodcastEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayPodcastWithMusicEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeRepeatModePlaylist
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSourceType
import com.lanretix.android.UtaPass.util.growth.filterNullEmpty
import com.lanretix.android.UtaPass.util.growth.isValid
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Receives playback start, complete and error events through public onEvent methods, and
 * implements AmplitudePlayAction so other code can call recordPlayEvent, sendPlayEvent and
 * resetPlayEvent directly.
 */
class AmplitudeInteractor @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val seedSongRepository: SeedSongRepository,
    private val podcastSourceRepository: PodcastSourceRepository,
    private val systemPreference: SystemPreference,
    private val checkLikeSongUseCaseProvider: Provider<CheckLikeSongUseCase>,
    private val playlistBehaviorUseCaseProvider: Provider<PlaylistBehaviorUseCase>
) : Interactor(eventBus, executor), AmplitudePlayAction, CoroutineScope by MainScope() {
    /**
     * Holds the spoken-episode event between start and send; its params map is filled at start,
     * extended at completion and cleared by resetPlayPodcastEvent.
     */
    private var playPodcastEvent = Events.Amplitude.playPodcast(ArrayMap())

    /**
     * Holds the podcast-with-music event. It is filled at start, sent and cleared from inside the
     * like-check callback.
     */
    private var playPodcastWithMusicEvent = Events.Amplitude.playPodcastWithMusic(ArrayMap())

    /**
     * Holds music-track parameters from recordPlayMusicEvent until sendPlayEvent. An empty map
     * means nothing is pending, and sendPlayEvent then does nothing.
     */
    private var trackParams = ArrayMap<String, String?>()

    /**
     * Records which spoken episode is pending and whether it is marked complete. It is only
     * replaced inside updatePlayPodcastInfo under the instance monitor.
     */
    private var playingPodcastInfo = PlayingPodcastInfo(episodeId = "", episodePlayComplete = false)

    /**
     * Podcasts always get na, even for stream tracks, because that check comes first.
     */
    private fun getArtistAlbumId(property: TrackProperty, id: String?) = when {
        mediaManager.isPlayingPodcast() -> NA_RECORD
        // A null or empty id becomes na.
        property.isStream || property.isHighTier -> id.filterNullEmpty()
        else -> NA_RECORD
    }

    /**
     * Shared by the artist and album fields. Each branch decides whether the real name may be
     * reported for the current track and playback state.
     */
    private fun getArtistAlbumName(property: TrackProperty, name: String?): String {
        val collectedName = when {
            (property.isStream && !mediaManager.isPlayingStreamAd)
                    || (property.isMyUta && property.isLocal)
                    || property.isHighTier -> name.filterNullEmpty()
            // Unlike the first branch, only null becomes na here, so an empty name is reported as
            // an empty string.
            mediaManager.isPlayingTempLocalPlaylist || mediaManager.isPlayingMyPlaylist -> {
                name ?: NA_RECORD
            }
            else -> NA_RECORD
        }
        // Applied after every branch, so a local track can still end up as na under the
        // local-recommend rule.
        return property.shouldReplaceForLocalRec(collectedName)
    }

    /**
     * Local playback is checked first, so local tracks are never capped. For a member that is not
     * normal membership, a non-local duration above 29000 is reported as 29000. For example,
     * 200000 gives the string for 29000, while 20000 is passed through.
     */
    private fun getAudioLength(trackInfo: TrackInfo) = when {
        isPlayingLocal() -> AmplitudeUtil.getTimeStringUnitOfSecond(trackInfo.duration.toLong())
        !loginRepository.isNormalMemberShip()
                && trackInfo.duration > STREAM_PLAY_REMAIN_OFF_LIMIT_DURATION -> {
            AmplitudeUtil.getTimeStringUnitOfSecond(STREAM_PLAY_REMAIN_OFF_LIMIT_DURATION.toLong())
        }
        else -> AmplitudeUtil.getTimeStringUnitOfSecond(trackInfo.duration.toLong())
    }

    /**
     * An empty module name becomes na, so a module name is always set.
     */
    private fun getModuleName(playlist: Playlist) =
            playlist.moduleName.ifEmpty { NA_RECORD }

    // Playlists of type 15 are never reported with an id or title.
    private fun getPlaylistId() = mediaManager.playlist.run {
        // After the type check, a null or empty id also becomes na through orEmpty and ifEmpty.
        let { if (it.playlistType == PlaylistType.MY_STREAM_PLAYLIST) NA_RECORD else id }
                .orEmpty().ifEmpty { NA_RECORD }
    }

    /**
     * Follows the same rule as getPlaylistId. getPlaylistTrackOrder relies on a na title to skip
     * the original track order.
     */
    private fun getPlaylistTitle() = mediaManager.playlist.run {
        let { if (it.playlistType == PlaylistType.MY_STREAM_PLAYLIST) NA_RECORD else title }
                .orEmpty().ifEmpty { NA_RECORD }
    }

    /**
     * When the media manager skips the first-song check, behaviour is reported as NA; otherwise
     * the playlist's own behaviour value is used.
     */
    private fun getPlaylistPlayBehavior() = when {
        mediaManager.isIgnoreCheckPlayFirstSongInPlaylist() -> {
            AmplitudePlaylistPlayBehaviorType.NA.value
        }
        else -> mediaManager.playlist.playlistPlayBehaviorType
    }

    /**
     * Only local tracks and local ads count as offline; every other track, streams included,
     * counts as online.
     */
    private fun getPlayType(trackInfo: TrackInfo) = when {
        trackInfo.property.isLocal || trackInfo.property.isLocalAd -> AmplitudePlayType.OFF_LINE
        else -> AmplitudePlayType.ON_LINE
    }.value

    /**
     * Modes other than standard and shuffle yield an empty string, which recordPlayMusicEvent
     * turns into a null value.
     */
    private fun getPlayMode() = when (mediaManager.playMode) {
        SeparatePlayMode.STANDARD -> AmplitudePlayModePlaylist.STANDARD
        SeparatePlayMode.SHUFFLE -> AmplitudePlayModePlaylist.SHUFFLE
        else -> null
    }?.value.orEmpty()

    /**
     * Returns a real order only for the three playlist kinds that isNeedRecordPlaylistData
     * accepts; any other playback state gives na.
     */
    private fun getPlaylistTrackOrder(): String {
        val playlist = mediaManager.playlist
        return when {
            // A channel with no current track, or a track with no order, falls back to
            // DEFAULT_TRACK_ORDER.
            mediaManager.isPlayingChannel -> {
                mediaManager.currentPlaylistTrack?.trackOrder?.toString()
                    ?: DEFAULT_TRACK_ORDER
            }
            mediaManager.isPlayingTempStreamPlaylist -> {
                when {
                    // Artist-page and album-detail playlists report the current track's own order,
                    // with null or empty giving na rather than the default.
                    isPlayingArtistOrAlbumSongs() -> mediaManager.currentPlaylistTrack?.trackOrder?.toString().orEmpty().ifEmpty { NA_RECORD }
                    // A na title, which includes MY_STREAM_PLAYLIST playlists, stops the lookup of
                    // the original order.
                    getPlaylistTitle() == NA_RECORD -> NA_RECORD
                    else -> (playlist as StreamPlaylist).originalTrackOrder.toString()
                }
            }
            mediaManager.isPlayingMyStreamPlaylist -> mediaManager.currentPlaylistTrack?.trackOrder?.toString()
                ?: DEFAULT_TRACK_ORDER
            else -> NA_RECORD
        }
    }

    /**
     * Asks PlaylistBehaviorUseCase for the repeat mode allowed for this track, not the raw mode
     * set on the media manager. Any unmapped result gives an empty string.
     */
    private fun getRepeatMode(currentTrack: TrackInfo?): String {
        // The use case is fetched from the provider on every call rather than kept in a field.
        val playlistBehaviorUseCase = playlistBehaviorUseCaseProvider.get()
        val repeatMode = mediaManager.repeatMode
        val legalRepeatMode = playlistBehaviorUseCase.getLegalRepeatMode(currentTrack, repeatMode)
        return when (legalRepeatMode) {
            SeparateRepeatMode.NO_REPEAT -> AmplitudeRepeatModePlaylist.NO_REPEAT
            SeparateRepeatMode.REPEAT_ONE -> AmplitudeRepeatModePlaylist.REPEAT_ONE
            SeparateRepeatMode.REPEAT_ALL -> AmplitudeRepeatModePlaylist.REPEAT
            else -> null
        }?.value.orEmpty()
    }

    /**
     * Seed song fields are filled only for AI playlists. A missing seed song info gives na.
     */
    private fun getSeedSongId() =
        if (AmplitudeUtil.getAmplitudePlaylistType(mediaManager.playlist) == AmplitudePlaylistType.AI.value) {
            seedSongRepository.getSeedSongInfo()?.seedSongId ?: NA_RECORD
        } else NA_RECORD

    private fun getSeedSongName() =
        if (AmplitudeUtil.getAmplitudePlaylistType(mediaManager.playlist) == AmplitudePlaylistType.AI.value) {
            seedSongRepository.getSeedSongInfo()?.seedSongName ?: NA_RECORD
        } else NA_RECORD

    /**
     * Podcasts get an empty string here instead of na, which differs from the other not-applicable
     * cases.
     */
    private fun getTrackID(trackInfo: TrackInfo) = when {
        mediaManager.isPlayingPodcast() -> ""
        isMeteringTrack(trackInfo) -> trackInfo.property.encryptedSongId
        else -> NA_RECORD
    }

    /**
     * Reports an ISRC only for metering tracks, under the same condition as getTrackID.
     */
    private fun getTrackIsrc(trackInfo: TrackInfo) = when {
        isMeteringTrack(trackInfo) -> AmplitudeUtil.getTrackIsrc(trackInfo)
        else -> NA_RECORD
    }

    /**
     * Branch order matters: podcast first, then ad checks after the playlist checks. A local ad
     * inside a temp local playlist therefore keeps its track name. Every result then passes
     * through the local-recommend replacement.
     */
    private fun getTrackName(trackInfo: TrackInfo) = when {
        mediaManager.isPlayingPodcast() -> ""
        isMeteringMyUta(trackInfo.property) || trackInfo.property.isHighTier -> trackInfo.trackName
        mediaManager.isPlayingTempLocalPlaylist || mediaManager.isPlayingMyPlaylist -> {
            trackInfo.trackName
        }
        mediaManager.isPlayingLocalAd -> LOCAL_AUDIO_AD_TRACK_NAME
        mediaManager.isPlayingStreamAd -> NA_RECORD
        else -> trackInfo.trackName
    }.run { trackInfo.property.shouldReplaceForLocalRec(this) }

    /**
     * Stream ads are checked before any property flag, so an ad never reports as its underlying
     * content type. The property checks stop at the first true flag, with MyUta first.
     */
    private fun getTrackType(trackInfo: TrackInfo): String {
        if (mediaManager.isPlayingPodcast()) {
            return ""
        }

        if (mediaManager.isPlayingStreamAd) {
            return AmplitudeContentType.AUDIO_AD.value
        }

        with(trackInfo.property) {
            return when {
                isMyUta -> AmplitudeContentType.MYUTA.value
                isVideo -> AmplitudeContentType.VIDEO.value
                // High-tier tracks report the DOWNLOAD module type value rather than an
                // AmplitudeContentType.
                isHighTier -> AmplitudeModuleType.DOWNLOAD.value
                isLocal -> AmplitudeContentType.LOCAL.value
                isLocalAd -> AmplitudeContentType.AUDIO_AD.value
                (trackInfo as StreamAudio).isMyUtaRegistered && loginRepository.isPremiumUser() -> AmplitudeContentType.MYUTA.value
                else -> AmplitudeContentType.STREAMING.value
            }
        }
    }

    /**
     * A MyUta track counts for metering only when it has an encrypted song id.
     */
    private fun isMeteringMyUta(property: TrackProperty) =
        property.isMyUta && null != property.encryptedSongId

    /**
     * Because && binds tighter than ||, this reads as: a stream track that is not a stream ad, or
     * a MyUta track with an encrypted id.
     */
    private fun isMeteringTrack(trackInfo: TrackInfo) = (trackInfo is StreamAudio
            && !mediaManager.isPlayingStreamAd || isMeteringMyUta(trackInfo.property))

    /**
     * Playlist name, id, type and track order are recorded only in these three playback states.
     */
    private fun isNeedRecordPlaylistData() =
            mediaManager.isPlayingChannel
                    || mediaManager.isPlayingTempStreamPlaylist
                    || mediaManager.isPlayingMyStreamPlaylist

    /**
     * Either the module name or the source can mark artist or album songs. getPlaylistTrackOrder
     * uses this to choose the per-track order.
     */
    private fun isPlayingArtistOrAlbumSongs() =
        mediaManager.playlist.moduleName == AmplitudeModuleType.ARTIST_PAGE.value
                || mediaManager.playlist.source == AmplitudeSourceType.ALBUMDETAIL.value

    /**
     * Used by getAudioLength to exempt local playback, including local ads, from the duration cap.
     */
    private fun isPlayingLocal() =
        mediaManager.isPlayingTempLocalPlaylist || mediaManager.isPlayingMyLocalPlaylist || mediaManager.isPlayingLocalAd

    /**
     * The same dispatch serves both completion and error events. Spoken episodes only update
     * pending params, while the other two kinds send immediately.
     */
    private fun onPlaybackComplete(trackInfo: TrackInfo, playedTime: Long) {
        when (trackInfo) {
            is EpisodeSpoken -> recordPlayPodcastDeferredParams(trackInfo, playedTime)
            is EpisodeMusic -> sendPlayPodcastWithMusicEvent(trackInfo, playedTime)
            else -> sendPlayEvent(trackInfo, playedTime)
        }
    }

    /**
     * Marks the pending episode complete without changing its id, then attempts a send. A spoken
     * episode that started earlier is sent once its params are fully prepared.
     */
    private fun onPlaylistChanged(playlist: Playlist) {
        updatePlayPodcastInfo(isPlayCompleted = true)
        sendPlayPodcastEvent()
    }

    /**
     * Overwrites keys in the shared map. Optional keys are written only when present, and they
     * rely on sendPlayEvent clearing the map after each send so they do not leak into the next
     * track.
     */
    private fun recordPlayMusicEvent(trackInfo: TrackInfo) {
        trackParams[AmplitudePlayEvent.CONTENT_NAME.value] = getTrackName(trackInfo)
        trackParams[AmplitudePlayEvent.CONTENT_ID.value] = getTrackID(trackInfo)
        trackParams[AmplitudePlayEvent.CONTENT_TYPE.value] = getTrackType(trackInfo)
        trackParams[AmplitudePlayEvent.PLAY_TYPE.value] = getPlayType(trackInfo)
        trackParams[AmplitudePlayEvent.ARTIST_NAME.value] = getArtistAlbumName(trackInfo.property, trackInfo.artist.name)
        trackParams[AmplitudePlayEvent.ARTIST_ID.value] = getArtistAlbumId(trackInfo.property, trackInfo.artist.id)
        trackParams[AmplitudePlayEvent.ALBUM_NAME.value] = getArtistAlbumName(trackInfo.property, trackInfo.album.name)
        trackParams[AmplitudePlayEvent.ALBUM_ID.value] = getArtistAlbumId(trackInfo.property, trackInfo.album.id)
        trackParams[AmplitudePlayEvent.PLAYLIST_PLAY_BEHAVIOR.value] = getPlaylistPlayBehavior()
        // All four playlist keys are always written, with na when the playlist kind is not
        // recorded.
        if (isNeedRecordPlaylistData()) {
            trackParams[AmplitudePlayEvent.PLAYLIST_NAME.value] = getPlaylistTitle()
            trackParams[AmplitudePlayEvent.PLAYLIST_ID.value] = getPlaylistId()
            trackParams[AmplitudePlayEvent.PLAYLIST_TYPE.value] = AmplitudeUtil.getAmplitudePlaylistType(mediaManager.playlist)
            trackParams[AmplitudePlayEvent.PLAYLIST_TRACK_ORDER.value] = getPlaylistTrackOrder()
        } else {
            trackParams[AmplitudePlayEvent.PLAYLIST_NAME.value] = NA_RECORD
            trackParams[AmplitudePlayEvent.PLAYLIST_ID.value] = NA_RECORD
            trackParams[AmplitudePlayEvent.PLAYLIST_TYPE.value] = NA_RECORD
            trackParams[AmplitudePlayEvent.PLAYLIST_TRACK_ORDER.value] = NA_RECORD
        }
        val currentPlaylist = mediaManager.playlist
        if (isValid(getModuleName(currentPlaylist))) {
            trackParams[AmplitudePlayEvent.MODULE_NAME.value] = getModuleName(currentPlaylist)
        }
        // This is the start time, taken when parameters are recorded, not when the event is sent.
        trackParams[AmplitudePlayEvent.PLAYED_AT.value] = AmplitudeUtil.getPlayAtTime(System.currentTimeMillis())
        trackParams[AmplitudePlayEvent.AUDIO_LENGTH.value] = getAudioLength(trackInfo)
        trackParams[AmplitudePlayEvent.FIRST_TIME_PLAY.value] = AmplitudeUtil.isFirstTimePlayLaunch(mediaManager.isFirstTimePlay)
        trackParams[AmplitudePlayEvent.ISRC.value] = getTrackIsrc(trackInfo)
        trackParams[AmplitudePlayEvent.SEED_SONG_ID.value] = getSeedSongId()
        trackParams[AmplitudePlayEvent.SEED_SONG_NAME.value] = getSeedSongName()
        trackParams[AmplitudePlayEvent.FROM_SEARCH.value] = mediaManager.playlist.fromSearch
        if (isValid(mediaManager.playlist.external_source)) {
            trackParams[AmplitudePlayEvent.EXTERNAL_SOURCE.value] = mediaManager.playlist.external_source
        }
        if (isValid(mediaManager.playlist.source)) {
            trackParams[AmplitudePlayEvent.SOURCE.value] = mediaManager.playlist.source
        }
        if (isValid(mediaManager.playlist.category)) {
            trackParams[AmplitudePlayEvent.CATEGORY.value] = mediaManager.playlist.category
        }
        trackParams[AmplitudePlayEvent.PLAYLIST_NO.value] = mediaManager.playlist.playlistNo
        if (isValid(mediaManager.playlist.complexModuleName)) {
            trackParams[AmplitudePlayEvent.COMPLEX_MODULE.value] = mediaManager.playlist.complexModuleName
        }
        if (mediaManager.isPlayingAutoPlaylist) {
            trackParams[AmplitudePlayEvent.IS_AUTO_PLAY_MODE.value] = AmplitudeIsPlayAutoPlaylist.YES.value
        }
        // Repeat and play mode are skipped for ads. Empty mappings are stored as null values
        // instead of empty strings.
        if (shouldRecordForPlayRepeatMode()) {
            val currentTrack = mediaManager.getCurrentPlaylistTrack()?.track
            val repeatMode = getRepeatMode(currentTrack).takeIf { it.isNotEmpty() }
            trackParams[AmplitudePlayEvent.REPEAT_MODE.value] = repeatMode
            trackParams[AmplitudePlayEvent.PLAY_MODE.value] = getPlayMode().takeIf { it.isNotEmpty() }
        }
    }

    /**
     * An empty map means no start was recorded or the event was already sent, so completion has
     * nothing to add to.
     */
    private fun recordPlayPodcastDeferredParams(trackInfo: EpisodeSpoken, playedTime: Long) {
        if (playPodcastEvent.params.isNullOrEmpty()) {
            return
        }
        playPodcastEvent.params!![AmplitudePlayPodcastEvent.PLAYED_TIME.value] = AmplitudeUtil.getTimeStringUnitOfSecond(playedTime)
        // Favourite status comes from the episode's isCollected flag, with no asynchronous like
        // check. These two keys are the last ones isPlayPodcastEventPrepared needs.
        playPodcastEvent.params!![AmplitudePlayPodcastEvent.FAVORITE_STATUS.value] = createFavoriteStatus(trackInfo.episodeInfo)
        // Whether this sends depends on the completion flag set by onPlaylistChanged, not on this
        // completion itself.
        sendPlayPodcastEventIfNeed(playingPodcastInfo, trackInfo)
    }

    private fun createFavoriteStatus(info: PodcastEpisodeInfo) =
        if (info.isCollected) {
            AmplitudeFavoriteStatus.YES.value
        } else {
            AmplitudeFavoriteStatus.NO.value
        }

    /**
     * Sends only when the pending info is marked complete and belongs to this same episode id, so
     * a flag left over from another episode does not trigger a send.
     */
    private fun sendPlayPodcastEventIfNeed(info: PlayingPodcastInfo, trackInfo: EpisodeSpoken) {
        if (info.episodePlayComplete && (info.episodeId == trackInfo.episodeInfo.id))
            sendPlayPodcastEvent()
    }

    /**
     * Any unsent values from an earlier episode are overwritten. The episode id is stored with the
     * completion flag reset to false.
     */
    private fun recordPlayPodcastEvent(trackInfo: EpisodeSpoken) {
        val params = playPodcastEvent.params ?: return

        params[AmplitudePlayPodcastEvent.CHANNEL_NAME.value] = trackInfo.episodeInfo.channel.title
        params[AmplitudePlayPodcastEvent.CHANNEL_ID.value] = trackInfo.episodeInfo.channel.id
        params[AmplitudePlayPodcastEvent.EPISODE_NAME.value] = trackInfo.episodeInfo.title
        params[AmplitudePlayPodcastEvent.EPISODE_ID.value] = trackInfo.episodeInfo.id
        params[AmplitudePlayPodcastEvent.EPISODE_WITH_MUSIC.value] = createEpisodeWithMusic(trackInfo.episodeInfo)
        params[AmplitudePlayPodcastEvent.PODCASTER_NAME.value] = trackInfo.episodeInfo.channel.author?.name ?: ""
        params[AmplitudePlayPodcastEvent.FIRST_TIME_PLAY.value] = AmplitudeUtil.isFirstTimePlayLaunch(mediaManager.isFirstTimePlay)
        params[AmplitudePlayPodcastEvent.PLAYED_AT.value] = AmplitudeUtil.getPlayAtTime(System.currentTimeMillis())
        params[AmplitudePlayPodcastEvent.AUDIO_LENGTH.value] = AmplitudeUtil.getTimeStringUnitOfSecond(trackInfo.duration.toLong())
        params[AmplitudePlayPodcastEvent.PLAYBACK_TRIGGER.value] = podcastSourceRepository.getPlaybackTrigger().value
        params[AmplitudePlayPodcastEvent.SOURCE.value] = podcastSourceRepository.getSource().value

        // Removing these keys keeps the event unprepared until completion adds fresh values, so
        // stale played time or favourite status cannot complete it early.
        params.remove(AmplitudePlayPodcastEvent.PLAYED_TIME.value)
        params.remove(AmplitudePlayPodcastEvent.FAVORITE_STATUS.value)

        updatePlayPodcastInfo(id = trackInfo.episodeInfo.id)
    }

    private fun createEpisodeWithMusic(info: PodcastEpisodeInfo) =
        if (info.hasPlaylist) {
            AmplitudeEpisodeWithMusic.YES.value
        } else {
            AmplitudeEpisodeWithMusic.NO.value
        }

    /**
     * Only the start fields are set here. Played time and favourite status are added in
     * sendPlayPodcastWithMusicEvent.
     */
    private fun recordPlayPodcastWithMusicEvent(trackInfo: EpisodeMusic) {
        if (playPodcastWithMusicEvent.params == null) {
            return
        }
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.CHANNEL_NAME.value] =
            trackInfo.episodeInfo.channel.title
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.CHANNEL_ID.value] =
            trackInfo.episodeInfo.channel.id
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.EPISODE_NAME.value] =
            trackInfo.episodeInfo.title
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.EPISODE_ID.value] =
            trackInfo.episodeInfo.id
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.SONG_ID.value] =
            trackInfo.property.encryptedSongId
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.SONG_NAME.value] = trackInfo.trackName
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.PODCASTER_NAME.value] = trackInfo.episodeInfo.channel.author?.name ?: ""
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.ISRC.value] = trackInfo.isrc.orEmpty()
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.PLAYED_AT.value] = AmplitudeUtil.getPlayAtTime(System.currentTimeMillis())
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.AUDIO_LENGTH.value] = AmplitudeUtil.getTimeStringUnitOfSecond(trackInfo.duration.toLong())
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.PLAYBACK_TRIGGER.value] = podcastSourceRepository.getPlaybackTrigger().value
        playPodcastWithMusicEvent.params!![AmplitudePlayPodcastWithMusicEvent.SOURCE.value] = podcastSourceRepository.getSource().value
    }

    /**
     * Uses the same instance monitor as updatePlayPodcastInfo. A send from the playlist collector
     * and one from the completion path therefore do not interleave, so the event goes out once and
     * is then reset.
     */
    @Synchronized
    private fun sendPlayPodcastEvent() {
        if (playPodcastEvent.params.isNullOrEmpty() || !isPlayPodcastEventPrepared()) {
            return
        }
        Analytics.getInstance().trackEvent(playPodcastEvent)
        resetPlayPodcastEvent()
    }

    /**
     * Prepared means every AmplitudePlayPodcastEvent key is present. A key mapped to a null value
     * still counts, because only containsKey is checked.
     */
    private fun isPlayPodcastEventPrepared(): Boolean {
        AmplitudePlayPodcastEvent.values().forEach {
            if (playPodcastEvent.params?.containsKey(it.value) != true) {
                return false
            }
        }
        return true
    }

    /**
     * Clearing the id to an empty string means a later completion for a real episode no longer
     * matches in sendPlayPodcastEventIfNeed.
     */
    private fun resetPlayPodcastEvent() {
        playPodcastEvent.params?.clear()
        updatePlayPodcastInfo(id = "")
    }

    /**
     * An empty map means no start was recorded or the event was already sent.
     */
    private fun sendPlayPodcastWithMusicEvent(trackInfo: EpisodeMusic, playedTime: Long) {
        if (playPodcastWithMusicEvent.params.isNullOrEmpty()) {
            return
        }

        with(playPodcastWithMusicEvent.params!!) {
            this[AmplitudePlayPodcastWithMusicEvent.PLAYED_TIME.value] = AmplitudeUtil.getTimeStringUnitOfSecond(playedTime)
        }

        // The copied map passed in is ignored. The callback writes into and sends the event's own
        // map, then clears it, so it sends whatever that map holds when the like check finishes.
        runAfterCheckLiked(trackInfo, trackParams) { track, params, status ->
            playPodcastWithMusicEvent.params!!.put(
                AmplitudePlayPodcastWithMusicEvent.FAVORITE_STATUS.value,
                AmplitudeFavoriteStatus.createFromBoolean(status ?: track.isLike).value
            )
            Analytics.getInstance().trackEvent(playPodcastWithMusicEvent)
            resetPlayPodcastWithMusicEvent(playPodcastWithMusicEvent)
        }
    }

    private fun resetPlayPodcastWithMusicEvent(event: Event) {
        event.params?.clear()
    }

    /**
     * Snapshots params before the asynchronous check so the caller may clear the original straight
     * away, as sendPlayEvent does. The action always runs exactly once: with null status on
     * missing property or error, or with the first result when that is a Boolean.
     */
    private fun runAfterCheckLiked(
        trackInfo: TrackInfo,
        params: ArrayMap<String, String?>,
        action: (TrackInfo, ArrayMap<String, String?>, Boolean?) -> Unit
    ) {
        val copyOfParams = ArrayMap<String, String?>().apply {
            for (entry in params) {
                put(entry.key, entry.value)
            }
        }
        val property = trackInfo.property
        // Without a property no like check can run, so the action runs synchronously with an
        // unknown status.
        if (property == null) {
            action(trackInfo, copyOfParams, null)
            return
        }
        checkLikeSongUseCaseProvider.get().apply {
            trackProperty = property
            setOnSuccessListener {
                // A non-Boolean or missing first result gives null, and callers then fall back to
                // track.isLike.
                action(trackInfo, copyOfParams, it.getOrNull(0) as? Boolean)
            }
            setOnErrorListener { _, _ ->
                action(trackInfo, copyOfParams, null)
            }
            // Runs asynchronously, so the action may run after later playback events have changed
            // the shared maps.
            executor.asyncExecute(this, TAG)
        }
    }

    /**
     * Excludes both stream and local ads from repeat and play mode fields.
     */
    private fun shouldRecordForPlayRepeatMode() =
            !mediaManager.isPlayingStreamAd && !mediaManager.isPlayingLocalAd

    /**
     * Hides names of local tracks for SmartPass users who turned off local song recommendation;
     * every other case keeps the name.
     */
    private fun TrackProperty.shouldReplaceForLocalRec(name: String) = when {
        isLocal && loginRepository.isSmartPassUser() && !systemPreference.localSongRecommend -> NA_RECORD
        else -> name
    }

    // A null id keeps the current episode id and only updates the completion flag.
    private fun updatePlayPodcastInfo(
        id: String? = null,
        isPlayCompleted: Boolean = false
    ) {
        // Uses the same monitor as the synchronized sendPlayPodcastEvent, so the info is never
        // swapped mid-send.
        synchronized(this) {
            playingPodcastInfo = if (id != null) {
                PlayingPodcastInfo(id, isPlayCompleted)
            } else {
                playingPodcastInfo.copy(episodePlayComplete = isPlayCompleted)
            }
        }
    }

    /**
     * Flushes the pending music event using the current position as played time before the scope
     * is cancelled. If nothing is pending, sendPlayEvent returns immediately.
     */
    override fun destroy() {
        mediaManager.getCurrentPlaylistTrack()?.track?.let {
            sendPlayEvent(it, mediaManager.currentPosition.toLong())
        }
        // Cancelling the MainScope stops the playlistFlow collection started in init.
        cancel()
        super.destroy()
    }

    override fun init() {
        super.init()
        // Collected in this interactor's MainScope, so it stays active until destroy cancels it.
        mediaManager.playlistFlow.launchAndCollect(this) {
            onPlaylistChanged(it)
        }
    }

    fun onEvent(playStartEvent: MediaPlaybackStartEvent) {
        recordPlayEvent(playStartEvent.trackInfo)
    }

    /**
     * Dispatches on the concrete track class: spoken episodes, podcast-with-music tracks, then
     * everything else as music.
     */
    override fun recordPlayEvent(trackInfo: TrackInfo) {
        when (trackInfo) {
            is EpisodeSpoken -> recordPlayPodcastEvent(trackInfo)
            is EpisodeMusic -> recordPlayPodcastWithMusicEvent(trackInfo)
            else -> recordPlayMusicEvent(trackInfo)
        }
    }

    override fun resetPlayEvent() {
        trackParams.clear()
    }

    /**
     * Returns early when nothing has been recorded since the last send. The map is reset right
     * after starting the like check; the copy made in runAfterCheckLiked keeps the values. For
     * example, a check returning true records YES, while an error falls back to track.isLike.
     */
    override fun sendPlayEvent(trackInfo: TrackInfo, playedTime: Long) {
        if (trackParams.isNullOrEmpty()) {
            return
        }
        trackParams[AmplitudePlayEvent.PLAYED_TIME.value] = AmplitudeUtil.getTimeStringUnitOfSecond(playedTime)
        runAfterCheckLiked(trackInfo, trackParams) { track, params, status ->
            params.put(
                AmplitudePlayEvent.FAVORITE_STATUS.value,
                AmplitudeFavoriteStatus.createFromBoolean(status ?: track.isLike).value
            )
            Analytics.getInstance().trackEvent(Events.Amplitude.playAction(params))
        }
        resetPlayEvent()
    }

    @Suppress("UNUSED")
    fun onEvent(playCompleteEvent: MediaPlaybackCompleteEvent) {
        // A played time of zero or less sends nothing, while the error handler below has no such
        // check.
        if (playCompleteEvent.playedTime <= 0L) {
            return
        }
        onPlaybackComplete(playCompleteEvent.track, playCompleteEvent.playedTime)
    }

    @Suppress("UNUSED")
    fun onEvent(playErrorEvent: MediaPlaybackErrorEvent.PlayerError) {
        onPlaybackComplete(playErrorEvent.track, playErrorEvent.playedTime)
    }

    /**
     * Pairs the pending spoken episode id with whether it has been marked complete, for
     * sendPlayPodcastEventIfNeed.
     */
    data class PlayingPodcastInfo(
        val episodeId: String,
        val episodePlayComplete: Boolean
    )

    companion object {
        private const val TAG = "AmplitudeInteractor"
        /**
         * Written wherever a field does not apply or has no value.
         */
        private const val NA_RECORD = "na"
        /**
         * Track order used for channels and personal stream playlists when the current track or
         * its order is missing.
         */
        private const val DEFAULT_TRACK_ORDER = "1"
        /**
         * Duration cap that getAudioLength applies to non-local tracks for members without normal
         * membership.
         */
        private const val STREAM_PLAY_REMAIN_OFF_LIMIT_DURATION = 29000
        private const val LOCAL_AUDIO_AD_TRACK_NAME = "fallback_audio_ad"
    }
}
