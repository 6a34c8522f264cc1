/*
 * Turns a podcast episode into a player playlist and asks the player to start it by posting events
 * on the event bus, and can also look up the episode after a given one and play that.
 * requestPlayEpisode builds the track list, adds resume information when asked for, wraps
 * everything in a playlist wrapper and posts a start event. Its failures become stop and error
 * events rather than exceptions for the collector. requestPlayNextEpisode delegates to
 * requestPlayEpisode and reports through Boolean emissions whether playback was requested.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcast

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastEpisodeRepository
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayingEvent
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase
import de.greenrobot.event.EventBus
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PlayPodcastUseCaseImpl @Inject constructor(
    private val eventBus: EventBus,
    private val playlistWrapperBuilder: PlaylistWrapperBuilder,
    private val podcastEpisodeUseCaseProvider: Provider<PodcastEpisodeUseCase>,
    private val songInfoRepository: SongInfoRepository,
    private val loginRepository: LoginRepository,
    private val podcastEpisodeRepository: PodcastEpisodeRepository,
    private val mediaManager: MediaManager,
    private val podcastPlayedRecordUseCaseProvider: Provider<PodcastPlayedRecordUseCase>
) : PlayPodcastUseCase {
    companion object {
        private const val TAG = "PlayPodcastUseCaseImpl"
    }

    /**
     * Refreshes a StreamAudio in place with song info fetched using the session id, and leaves
     * other TrackInfo types untouched. On an APIException the track keeps its old fields, and a
     * "404" status also sets authStatus to -1. Other exceptions propagate to the calling flow's
     * catch.
     */
    private fun getLatestSongInfo(info: TrackInfo) {
        if (info !is StreamAudio) return
        try {
            val result = songInfoRepository.getStreamSongInfo(
                loginRepository.sid,
                info.property.encryptedSongId
            )
            info.apply {
                trackName = result.streamAudio.trackName
                property = result.streamAudio.property
                isMyUtaRegistered = result.streamAudio.isMyUtaRegistered
                authStatus = result.streamAudio.authStatus
                album = result.streamAudio.album
                artist = result.streamAudio.artist
                isrc = result.streamAudio.isrc
                duration = result.streamAudio.duration
            }
        } catch (e: APIException) {
            KKDebug.w(e.message)
            if (e.getAPIError().status == "404") {
                info.authStatus = -1
            }
        }
    }

    override fun requestPlayEpisode(
        info: PodcastEpisodeInfo?,
        startIndex: Int,
        needResumePlay: Boolean,
    ): Flow<Unit> {
        return flow {
            // While an ad is playing no playlist is built. Emitting once still lets collectors see
            // a normal completion.
            if (mediaManager.isPlayingLocalAd() || mediaManager.isPlayingStreamAd()) {
                eventBus.post(AdPlayingEvent())
                emit(Unit)
                return@flow
            }

            // A null info throws here, and the catch below turns that into stop and error events.
            // An episode without a playlist plays as one spoken track.
            val tracks = requireNotNull(info).let { episodeInfo ->
                if (!episodeInfo.hasPlaylist) {
                    listOf(episodeInfo.toEpisodeSpoken())
                } else {
                    // A cached non-empty playlist is reused. If it is missing or empty, the first
                    // fetched value is taken and stored back on the episode, so later calls skip
                    // the fetch.
                    val playlist =
                        episodeInfo.podcastPlayList?.takeIf { it.isNotEmpty() } ?: podcastEpisodeUseCaseProvider.get()
                            .fetchPodcastEpisodePlaylist(episodeInfo.id)
                            .firstOrNull()
                            ?.also { episodeInfo.podcastPlayList = it }

                    // Entries whose toTrackInfo gives null are dropped, so track positions count
                    // only the kept entries. Each kept stream track is refreshed by a blocking
                    // call, one per track.
                    checkNotNull(playlist) { "PodcastPlaylistInfo is null" }
                        .mapNotNull { info ->
                            info.toTrackInfo(episodeInfo)?.apply {
                                getLatestSongInfo(this)
                            }
                        }
                }
            }

            // publishedAt is read as seconds, so 1700000000 becomes 1700000000000 milliseconds for
            // Date.
            val playlistInfo = PodcastEpisodePlaylist(
                requireNotNull(info).id,
                info.title,
                Date(info.publishedAt * 1000L),
            ).also { playlist ->
                playlist.recentlyPlayInfoType = RecentlyPlayInfoType.Ignore
                // The track durations are summed as Long and added to the playlist's existing
                // totalDuration.
                playlist.totalDuration += tracks.sumOf { it.duration.toLong() }
                // Each track's list position is used both as its Long id and as its Int index, and
                // the current time is used as its date.
                playlist.tracks =
                    tracks.mapIndexed { index, trackInfo ->
                        PlaylistTrack(
                            index.toLong(),
                            trackInfo.property,
                            trackInfo,
                            Date(),
                            index
                        )
                    }
            }

            val resumePlayInfo = if (needResumePlay) {
                podcastPlayedRecordUseCaseProvider.get()
                    .getPodcastResumePlayInfo(requireNotNull(info))
                    .firstOrNull()
            } else {
                null
            }
            KKDebug.d(
                TAG,
                "ResumePlayInfo(" +
                    "id=${resumePlayInfo?.podcastEpisodeInfo?.id}, " +
                    "hasPlaylist=${resumePlayInfo?.podcastEpisodeInfo?.hasPlaylist}," +
                    "startIndex=${resumePlayInfo?.startIndex}, " +
                    "startPosition=${resumePlayInfo?.startPosition})"
            )
            // Only the caller's startIndex is range-checked. If it is in range, a resume record's
            // startIndex replaces it; otherwise playback starts at 0. For example, with 3 tracks a
            // startIndex of 5 gives 0, and a startIndex of 1 with a resume index of 2 gives 2.
            val listWrapper = playlistWrapperBuilder.playlist(playlistInfo).autoPlay(true)
                .startIndex(
                    if (startIndex in 0 until tracks.count()) {
                        resumePlayInfo?.startIndex ?: startIndex
                    } else {
                        0
                    }
                )
                .startPosition(resumePlayInfo?.startPosition?.toInt() ?: 0)
                .playMode(SeparatePlayMode.STANDARD)
                .build()
            playlistInfo.log()
            eventBus.post(AudioActionEvent.startPlaylist(listWrapper))
            emit(Unit)
        }.catch {
            // After logging, the player is stopped before the error is reported. The flow then
            // completes without emitting, so the collector receives no value.
            KKDebug.e(it)
            eventBus.post(AudioActionEvent.stop())
            eventBus.post(MediaPlaybackErrorEvent.unknownError())
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Emits false when the lookup fails or finds no next episode. Otherwise it emits true for each
     * value requestPlayEpisode emits, and that flow emits nothing when playback setup fails.
     */
    override fun requestPlayNextEpisode(fromEpisodeId: String, needResumePlay: Boolean): Flow<Boolean> {
        return flow {
            podcastEpisodeRepository.fetchNextPodcastEpisode(
                fromEpisodeId,
                1
            ).map {
                // Only the first episode of each list emitted by the repository is used.
                it.firstOrNull()
            }.catch {
                KKDebug.e(it)
                // The emit goes to the outer flow, so a failed lookup reaches the caller as false
                // instead of an exception.
                this@flow.emit(false)
            }.collect { nextEpisodeInfo ->
                if (nextEpisodeInfo == null) {
                    emit(false)
                } else {
                    // The next episode starts at its first track unless a resume record supplies
                    // another index.
                    requestPlayEpisode(
                        info = nextEpisodeInfo,
                        startIndex = 0,
                        needResumePlay = needResumePlay
                    ).collect {
                        emit(true)
                    }
                }
            }
        }
    }
}
