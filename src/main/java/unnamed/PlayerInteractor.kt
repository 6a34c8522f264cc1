/*
 * Reacts to playback and like-change events for the current track. Each playback start registers
 * the track with the MyUta use case and refreshes its liked state. Bus events about a liked track
 * or podcast episode re-run the like check only when they match what is playing. init must be
 * called before the media manager's status flow is collected, and collection runs in the scope
 * passed to the constructor, which is MainScope by default.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCase
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.interactor.Interactor
import com.lanretix.android.UtaPass.common.util.KKDebug

class PlayerInteractor @Inject constructor(eventBus: EventBus, executor: EventReporter, private val mediaManager: MediaManager,
                       private val trackMyUtaRegisterUseCase: TrackMyUtaRegisterUseCase,
                       private val checkLikeSongUseCaseProvider: Provider<SongLikeCheckUseCase>,
                       coroutineScope: CoroutineScope = MainScope()): Interactor(eventBus, executor), CoroutineScope by coroutineScope {

    /**
     * Holds the last track sent for registration. A playback start for an equal track is skipped,
     * so replaying it does not repeat the request.
     */
    private var registeredTrack: TrackInfo? = null

    public override fun init() {
        super.init()
        initObservers()
    }

    private fun initObservers() {
        mediaManager.playerStatusEventFlow.collectIn(this) {
            when (it) {
                is PlayerStatus.PlaybackStart -> {
                      updateMyUtaRegisterStatus(it.track)
                      checkLikeStatus(it.track)
                }
            }
        }

    }

    /**
     * Takes a use case from the provider on every call, sets it to the track's property, gives it
     * a result callback and submits it under this class's TAG. The callback acts only when the
     * first result is a Boolean. It writes that value onto the track, and onto the episode info
     * for podcast episodes, then passes the track back to the media manager.
     */
    fun checkLikeStatus(track: TrackInfo?) {
        track ?: return
        checkLikeSongUseCaseProvider.get().run {
            trackProperty = track.trackProperty
            execute {
                (it.firstOrNull() as? Boolean)?.let { isLiked ->
                    // logged under the use case's own tag
                    KKDebug.d(this@run.TAG, "updateTrackLikeStatus: ${track.displayName}(${track.trackProperty.trackId}), isLike: $isLiked")
                    track.hidden = isLiked
                    if (track is PodcastEpisodeTrackInfo) {
                        track.episodeInfo.isLiked = isLiked
                    }
                    mediaManager.updateCurrentTrack(track)
                }
            }
            executor.submit(this, PlayerInteractor.TAG)
        }
    }

    fun updateMyUtaRegisterStatus(track: TrackInfo?) {
        // Only download-status tracks are registered. Failures are logged inside catch, so
        // collection ends without rethrowing.
        if (track is StreamAudio.DownloadStatus && track != registeredTrack) {
            registeredTrack = track

            KKDebug.d(TAG, "updateTrackMyUtaRegisterStatus: ${track.displayName}(${track.trackProperty.trackId})")

            trackMyUtaRegisterUseCase.request(track).catch { t ->
                KKDebug.d(TAG, "updateTrackMyUtaRegisterStatus: error, ${track.displayName}(${track.trackProperty.trackId}), ${t.message}")
            }.collectIn(this) {
                KKDebug.d(TAG, "updateTrackMyUtaRegisterStatus: success, ${it.displayName}(${it.trackProperty.trackId})")
            }
        }
    }

    /**
     * greenrobot EventBus calls onEventMainThread handlers on the main thread. The event is acted
     * on only when its key equals the playing track's property.
     */
    fun onEventMainThread(event: LikedTrackUpdateEvent) {
        val currentTrack = mediaManager.currentTrack
        if (currentTrack?.trackProperty == event.trackKey) {
            KKDebug.i(TAG, "LikedTrackUpdateEvent: is same track, trackName=${currentTrack?.displayName}")
            checkLikeStatus(currentTrack)
        } else {
            KKDebug.i(TAG, "LikedTrackUpdateEvent: not current track")
        }
    }

    fun onEventMainThread(event: EpisodeUpdateEvent) {
        val currentTrack = mediaManager.currentTrack
        if (EpisodeMatcher.isSameEpisode(EpisodeMatcher.episodeOf(currentTrack), event.podcastEpisodeInfo)) {
            KKDebug.i(TAG, "LikedPodcastEpisodeUpdateEvent: is same episode, title=${event.podcastEpisodeInfo.title}")
            checkLikeStatus(currentTrack)
        } else {
            KKDebug.i(TAG, "LikedPodcastEpisodeUpdateEvent: not current episode")
        }
    }

    companion object {
        const val TAG = "PlayerInteractor"
    }
}
