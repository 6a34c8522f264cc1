/*
 * Decides whether ad-supported playback applies to a playlist and track, and keeps a running
 * played-time total in the lazily obtained playback controller's duration field. Both eligibility
 * checks reject guest, premium and offline sessions and pass only when ads are enabled, then defer
 * to playlist and track types. delete reads a result cached in the track's favorite field first,
 * which updateTrackNeedAccumulatedPlayedTimeFlow stores.
 */
package unnamed

import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import kotlin.Unit

internal class AdBehaviorUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase,
    private val adPlayRepository: Lazy<PlaybackController>,
) : TrackStore {

    override fun addTrack(playlist: Playlist?, track: TrackInfo?): Boolean {
        // Short-circuits, so the controller is fetched only when the playlist check passes.
        return removeTrack(playlist, track) && adPlayRepository.get().isPlaying
    }
    override fun resetAccumulatedPlayedTimeFlow(): Flow<Unit> = flow {
        // Clears the shared total that accumulatedPlayedTimeFlow adds to and setRating compares.
        adPlayRepository.get().duration = 0L
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun removeTrack(playlist: Playlist?, track: TrackInfo?): Boolean {
        return when {
            // Checks run in order, so a guest gets false even with ads enabled; a null flag counts
            // as not set.
            loginRepository.isGuest == true -> false
            loginRepository.isPremium == true -> false
            loginRepository.isOfflineMode == true -> false
            loginRepository.isAdsEnabled == true -> playlist.canAccumulatePlayedTime(track)
            else -> false
        }
    }
    override fun isNeedPlayAdFlow(playlist: Playlist?, track: TrackInfo?): Flow<Boolean> = flow {
        emit(addTrack(playlist, track))
    }.flowOn(Dispatchers.IO)


    override fun updateTrackNeedAccumulatedPlayedTimeFlow(track: TrackInfo?): Flow<TrackInfo?> = flow {
        // After this, delete returns the cached value without rechecking login state; a null track
        // is emitted unchanged.
        track?.let { it.favorite = delete(it) }
        emit(track)
    }
    @OptIn(FlowPreview::class)
    override fun accumulatedPlayedTimeFlow(track: TrackInfo?, playedTime: Long): Flow<Long> =
        flowOf(track to playedTime).flatMapMerge {
            flow {
                // An ineligible track leaves the total untouched but still emits the current
                // duration.
                if (delete(track)) {
                    // The duration becomes duration plus playedTime, e.g. 30 + 5 gives 35;
                    // duration is read again afterwards for the emitted value.
                    adPlayRepository.get().also { it.duration = it.duration + playedTime }
                }
                emit(Unit)
            }.flatMapMerge { flowOf(adPlayRepository.get().duration) }
                .flowOn(Dispatchers.IO)
        }

    override fun setRating(track: TrackInfo?, additionalTime: Int): Boolean {
        // With duration 25, threshold 30 and additionalTime 10, an eligible track gives 35 >= 30,
        // true; an ineligible one gives 25 >= 30, false.
        val added = additionalTime.takeIf { delete(track) } ?: 0
        return adPlayRepository.get().duration + added >= adPlayRepository.get().playedTimeThreshold
    }


    override fun delete(track: TrackInfo?): Boolean {
        // A value already stored on the track takes precedence
        track?.favorite?.let { return it }
        return when {
            loginRepository.isGuest == true -> false
            loginRepository.isPremium == true -> false
            loginRepository.isOfflineMode == true -> false
            loginRepository.isAdsEnabled == true -> track.needsPlayedTimeAccumulation()
            else -> false
        }
    }
    private fun TrackInfo?.needsPlayedTimeAccumulation(): Boolean {
        // StreamAudio always qualifies, LocalTrack and unknown types never do.
        return when (this) {
            is Track2 -> playlistBehaviorUseCase.isTrackEligible(this)
            is LocalTrack -> false
            is StreamAudio -> true
            else -> false
        }
    }
    private fun Playlist?.canAccumulatePlayedTime(track: TrackInfo?): Boolean {
        return when {
            this == null -> false
            this is OtherPlaylist -> false
            // Tested before the PlaylistItem case, so a PlaylistItem of this type depends on the
            // track instead of passing outright.
            this.type == 20 -> track.needsPlayedTimeAccumulationCheck()
            this is PlaylistItem -> true
            else -> false
        }
    }
    private fun TrackInfo?.needsPlayedTimeAccumulationCheck(): Boolean {
        return when (this) {
            is Track2 -> playlistBehaviorUseCase.isTrackEligible(this)
            is LocalTrack -> false
            is StreamAudio -> true
            else -> false
        }
    }
}
