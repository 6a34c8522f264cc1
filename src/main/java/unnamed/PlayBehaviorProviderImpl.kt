/*
 * Wraps a playback use case in provider flows and turns any error it throws into a
 * BehaviorProviderException that carries a reason and a follow-up behavior. Most methods delegate
 * to playBehaviorUseCase and send failures through toProviderException in a catch step, and the
 * track requests map their results into MiddlePlayerTrackInfo. Ad checks go through
 * adBehaviorUseCase.containsTrack. Resume state around an ad is kept in playerRepository (the
 * wrapper) and adPreviousPlayRepository (index and play-when-ready):
 * setPreviousPlaylistWrapperAndPlayState writes it, and startPlaylist resets it.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.ticket.TicketException
import com.lanretix.android.UtaPass.data.exception.IllegalRequestException
import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException
import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException.Behavior
import com.lanretix.android.UtaPass.domain.player.data.BehaviorProviderException.Reason
import com.lanretix.android.UtaPass.domain.usecase.media.PlayBehaviorException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import kotlin.Unit
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode

internal class PlayBehaviorProviderImpl @Inject constructor(
    private val playBehaviorUseCaseProvider: Provider<RequestApi>,
    private val playerRepositoryProvider: Provider<PlaylistEvents>,
    private val adPreviousPlayRepositoryProvider: Provider<ConfigAccessor>,
    private val adBehaviorUseCaseProvider: Provider<TrackStore>,
    private val advertisementFlowUseCaseProvider: Provider<AdvertisementFlowUseCase>,
    private val podcastSourceRepositoryProvider: Provider<PodcastSourceRepository>
) : PlayBehaviorProvider {
    /**
     * Each of these getters calls Provider.get() on every read instead of caching the result, so
     * which instance is returned depends on how the Provider is bound.
     */
    private val playBehaviorUseCase get() = playBehaviorUseCaseProvider.get()
    private val playerRepository get() = playerRepositoryProvider.get()
    private val adPreviousPlayRepository get() = adPreviousPlayRepositoryProvider.get()
    private val adBehaviorUseCase get() = adBehaviorUseCaseProvider.get()
    private val advertisementFlowUseCase get() = advertisementFlowUseCaseProvider.get()
    private val podcastSourceRepository get() = podcastSourceRepositoryProvider.get()

    /**
     * The third element of the Triple comes from the use case unchanged.
     */
    override fun observePlayState(
        playlistWrapper: PlaylistWrapper,
        externalPlaylist: Boolean,
        fromShortcut: Boolean
    ): Flow<Triple<PlaylistWrapper, PlayState, Boolean>> {
        return playBehaviorUseCase.observePlayState(
            playlistWrapper, externalPlaylist, fromShortcut
        ).catch {
            // catch only sees errors from upstream of it, so errors thrown inside the collector
            // pass through unconverted, while use case errors arrive as BehaviorProviderException.
            throw toProviderException(it)
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Plain pass-through with no catch, so errors reach the collector in their raw form rather
     * than as provider exceptions.
     */
    override fun getPlayMode(playlistWrapper: PlaylistWrapper): Flow<PlayMode> {
        return playBehaviorUseCase.getPlayMode(playlistWrapper)
    }

    /**
     * Like getPlayMode, this returns the use case flow directly and leaves errors unconverted.
     */
    override fun setPlayMode(
        playlistWrapper: PlaylistWrapper,
        playMode: PlayMode
    ): Flow<PlayMode> {
        return playBehaviorUseCase.setPlayMode(playlistWrapper, playMode)
    }

    override fun getRepeatMode(playlistWrapper: PlaylistWrapper): Flow<SeparateRepeatMode> {
        return playBehaviorUseCase.getRepeatMode(playlistWrapper)
    }

    override fun setRepeatMode(
        playlistWrapper: PlaylistWrapper,
        repeatMode: SeparateRepeatMode
    ): Flow<SeparateRepeatMode> {
        return playBehaviorUseCase.setRepeatMode(playlistWrapper, repeatMode)
    }

    /**
     * The flow runs upstream on Dispatchers.Default and maps each skip result field by field:
     * playableTrack becomes nextTrack and futureTrackIndex becomes nextTrackIndex.
     */
    override fun skipToTrack(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int,
        externalPlaylist: Boolean
    ): Flow<MiddlePlayerTrackInfo> {
        return playBehaviorUseCase.skipTrackRequest(
            playlistWrapper, trackIndex
        ).map {
            MiddlePlayerTrackInfo(
                playState = it.playState,
                isPlayAd = it.isPlayAd,
                nextTrack = it.playableTrack,
                nextTrackIndex = it.futureTrackIndex,
                hasNextTrack = it.hasNextTrack,
                hasPreviousTrack = it.hasPreviousTrack,
            )
        }.catch {
            throw toProviderException(it)
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Acts as a gate before playing. It emits a single Unit when no ad is due, or fails with
     * NeedPlayAd and Behavior.PlayAd so the caller plays an ad instead.
     */
    override fun handleBeforeRequestPlayTrack(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int
    ): Flow<Unit> {
        return flow {
            // getTrackRecord already converts its errors, so a failed lookup reaches the collector
            // as a BehaviorProviderException.
            val trackRecord = getTrackRecord(playlistWrapper, trackIndex).first()
            val needPlayAd = adBehaviorUseCase.containsTrack(
                playlistWrapper.playlist, trackRecord
            ).first()
            if (needPlayAd) {
                // Throwing rather than emitting false lets flatMap chains such as playFromTrack
                // stop before playTrack is ever subscribed.
                throw BehaviorProviderException(
                    Reason.NeedPlayAd.INSTANCE,
                    Behavior.PlayAd.INSTANCE,
                    IllegalRequestException("Need play ad")
                )
            }
            emit(Unit)
        }
    }

    /**
     * There is no flowOn, so the use case runs in the collector's context, unlike observePlayState
     * and skipToTrack.
     */
    override fun playTrack(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int,
        position: Long,
        playWhenReady: Boolean
    ): Flow<Unit> {
        return playBehaviorUseCase.playTrack(
            playlistWrapper, trackIndex, position, playWhenReady
        ).catch {
            throw toProviderException(it)
        }
    }

    override fun requestNextTrack(
        playlistWrapper: PlaylistWrapper,
        trackId: Int
    ): Flow<MiddlePlayerTrackInfo> {
        // The trackId value is passed as the use case's second argument, and its result is mapped
        // the same way as in skipToTrack.
        return playBehaviorUseCase.nextTrackRequest(
            playlistWrapper,
            trackId
        ).map {
            MiddlePlayerTrackInfo(
                playState = it.playState,
                isPlayAd = it.isPlayAd,
                nextTrack = it.playableTrack,
                nextTrackIndex = it.futureTrackIndex,
                hasNextTrack = it.hasNextTrack,
                hasPreviousTrack = it.hasPreviousTrack,
            )
        }.catch {
            throw toProviderException(it)
        }
    }

    override fun requestPreviousTrack(
        playlistWrapper: PlaylistWrapper,
        currentIndex: Int
    ): Flow<MiddlePlayerTrackInfo> {
        return playBehaviorUseCase.previousTrackRequest(
            playlistWrapper, currentIndex
        ).map {
            MiddlePlayerTrackInfo(
                playState = it.playState,
                isPlayAd = it.isPlayAd,
                nextTrack = it.playableTrack,
                nextTrackIndex = it.futureTrackIndex,
                hasNextTrack = it.hasNextTrack,
                hasPreviousTrack = it.hasPreviousTrack,
            )
        }.catch {
            throw toProviderException(it)
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Same mapping as the other track requests, but without flowOn, so it runs in the collector's
     * context.
     */
    override fun requestTrackAt(
        playlistWrapper: PlaylistWrapper,
        trackId: Int
    ): Flow<MiddlePlayerTrackInfo> {
        return playBehaviorUseCase.trackAtRequest(
            playlistWrapper,
            trackId
        ).map {
            MiddlePlayerTrackInfo(
                playState = it.playState,
                isPlayAd = it.isPlayAd,
                nextTrack = it.playableTrack,
                nextTrackIndex = it.futureTrackIndex,
                hasNextTrack = it.hasNextTrack,
                hasPreviousTrack = it.hasPreviousTrack
            )
        }.catch {
            throw toProviderException(it)
        }
    }

    override fun requestAdPlaylistWrapper(
        resumePlaylistWrapper: PlaylistWrapper,
        resumePlayState: PlayState
    ): Flow<Pair<PlaylistWrapper, PlayState>> {
        // The resume wrapper and state are stored before the ad playlist is requested, because
        // flatMapMerge only subscribes to getAdPlaylistWrapper after the store flow emits its
        // Unit.
        return setPreviousPlaylistWrapperAndPlayState(
            resumePlaylistWrapper,
            resumePlayState
        ).flatMapMerge {
            advertisementFlowUseCase.getAdPlaylistWrapper()
        }.map {
            // Every ad wrapper is paired with a fresh state at index 0 and position 0, so an ad
            // always starts from its beginning.
            it to PlayState(startIndexValue = 0, startPositionValue = 0)
        }.catch {
            throw toProviderException(it)
        }
    }

    /**
     * The flow is cold, so reset() runs when it is collected, not when this method is called. It
     * clears any stored resume data before the playlist starts at index 0 and position 0, with the
     * ad flag set to false.
     */
    override fun startPlaylist(
        playlistWrapper: PlaylistWrapper
    ): Flow<Triple<PlaylistWrapper, PlayState, Boolean>> {
        return flow {
            adPreviousPlayRepository.reset()
            emit(
                Triple(
                    first = playlistWrapper,
                    second = PlayState(startIndexValue = 0, startPositionValue = 0),
                    third = false
                )
            )
        }
    }

    override fun resumePlayState(
        playlistWrapper: PlaylistWrapper,
        playState: PlayState,
        isProtected: Boolean
    ): Flow<Triple<PlaylistWrapper, PlayState, Boolean>> {
        // The third element tells the caller whether an ad must play first. Only protected
        // playback is checked; otherwise it is always false.
        return flow {
            when {
                isProtected -> {
                    // The track checked is the one at the state's start index. For example,
                    // startIndexValue 3 checks the fourth playable track.
                    val protectedTrack = playlistWrapper.getPlayableTrack(
                        playState.startIndexValue
                    )
                    val shouldPlayAd = adBehaviorUseCase.containsTrack(
                        playlistWrapper.playlist, protectedTrack
                    ).first()
                    emit(
                        Triple(playlistWrapper, playState, shouldPlayAd)
                    )
                }

                else -> {
                    emit(
                        Triple(playlistWrapper, playState, false)
                    )
                }
            }
        }
    }

    override fun getTrackRecord(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int
    ): Flow<TrackInfo> {
        return playBehaviorUseCase.getTrackRecord(playlistWrapper, trackIndex).catch {
            throw toProviderException(it)
        }
    }

    /**
     * Worked example: with 5 tracks, index 4 gives 4 >= 4, which is true, and index 3 gives false.
     * With an empty track list the bound is -1, so index 0 also counts as last.
     */
    private fun isLastTrack(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int
    ): Boolean {
        return trackIndex >= playlistWrapper.playlist.tracks.size - 1
    }

    override fun pairWithMiddleTrack(
        playlistWrapper: PlaylistWrapper,
        middlePlayerTrackInfo: MiddlePlayerTrackInfo
    ): Flow<Pair<PlaylistWrapper, MiddlePlayerTrackInfo>> {
        // The branches are tested in order. A URI found in the playlist wins even for an ad, an ad
        // that is not in the playlist keeps the wrapper unchanged, and anything else stops
        // playback with OtherApi.
        return flow {
            val nextTrackUrl = middlePlayerTrackInfo.nextTrack.mediaUri
            when {
                playlistWrapper.trackUriInPlaylist(nextTrackUrl).first() -> {
                    // updateToCurrent returns a wrapper aligned to the track found by URI, and
                    // that wrapper, not the input, is emitted with the info.
                    val fixedWrapper = playlistWrapper.updateToCurrent(nextTrackUrl).first()
                    emit(fixedWrapper to middlePlayerTrackInfo)
                }

                middlePlayerTrackInfo.isPlayAd -> {
                    emit(playlistWrapper to middlePlayerTrackInfo)
                }

                else -> {
                    throw BehaviorProviderException(
                        reason = Reason.OtherApi.INSTANCE,
                        behavior = Behavior.Stop.INSTANCE
                    )
                }
            }
        }
    }

    override fun prepareMiddleTrack(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int,
        middlePlayerTrackInfo: MiddlePlayerTrackInfo,
        externalPlaylist: Boolean
    ): Flow<MiddlePlayerTrackInfo> {
        // Emits the given info unchanged; the wrapper, index and external flag are not read.
        return flow {
            emit(middlePlayerTrackInfo)
        }
    }

    override fun handleBeforeStop(
        wrapper: PlaylistWrapper?,
        loser: TrackInfo?,
        position: Long
    ): Flow<Unit> {
        // Waits for the first value from getPosition and discards it, so the call acts only as a
        // side effect before the single Unit is emitted. This matches accumulatedPlayedTimeFlow.
        return flow {
            adBehaviorUseCase.getPosition(
                adInfo = loser,
                position = position
            ).first()
            emit(Unit)
        }
    }

    override fun pairPlaylistWithState(
        playlistWrapper: PlaylistWrapper,
        state: PlayState
    ): Flow<Pair<PlaylistWrapper, PlayState>> {
        return flow {
            emit(playlistWrapper to state)
        }
    }

    /**
     * Only the track and position are used; the wrapper argument is not read.
     */
    override fun recordPlayedTime(
        wrapper: PlaylistWrapper?,
        trackId: TrackInfo?,
        position: Long
    ): Flow<Unit> {
        return accumulatedPlayedTimeFlow(
            trackId, position
        )
    }

    override fun handleAfterPlay(
        owner: PlaylistWrapper?,
        advertisement: TrackInfo?,
        playedTime: Long,
        isProtected: Boolean
    ): Flow<Unit> {
        return flow {
            when {
                // Nothing is recorded when there is no owner, or when an unprotected play has no
                // advertisement. For example, owner null with isProtected true still emits just
                // Unit.
                owner == null || (advertisement == null && !isProtected) -> emit(Unit)
                else -> {
                    // On the unprotected path the first case has already ruled out a null
                    // advertisement, so the let always runs here. Protected plays skip recording
                    // the played time.
                    if (!isProtected) {
                        advertisement?.let {
                            adBehaviorUseCase.setPlayedTime(playedTime, it).first()
                        }
                    }
                    // A null state stores the owner with index 0 and play-when-ready false, so a
                    // later resume starts from the first track and paused.
                    emitAll(
                        setPreviousPlaylistWrapperAndPlayState(owner, null)
                    )
                }
            }
        }
    }

    override fun playWithRetry(
        wrapper: PlaylistWrapper,
        trackIndex: Int,
        loser: TrackInfo?,
        position: Long,
        maxRetry: Int
    ): Flow<Unit> {
        // Each stage is subscribed only after the previous one emits. The Boolean from isLastTrack
        // only starts the chain; the next lambda does not read it.
        return flow {
            emit(isLastTrack(wrapper, trackIndex))
        }.flatMapMerge {
            accumulatedPlayedTimeFlow(loser, position)
        }.flatMapMergeFlow {
            // retry with no predicate re-subscribes on any exception up to maxRetry times,
            // including the NeedPlayAd failure, which reads the track record and checks ads again
            // on each attempt. A maxRetry of 0 means a single attempt.
            handleBeforeRequestPlayTrack(wrapper, trackIndex).retry(maxRetry.toLong())
        }
    }

    override fun recordPlayedTimeOnStop(
        wrapper: PlaylistWrapper?,
        next: TrackInfo?,
        position: Long
    ): Flow<Unit> {
        return accumulatedPlayedTimeFlow(
            next, position
        )
    }

    override fun playFromTrack(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int,
        loser: Long,
        duration: Long,
        isFromNotification: Boolean
    ): Flow<Unit> {
        // A request from a notification skips both the ad requirement check and the pre-play ad
        // gate, and goes straight to playTrack.
        val playTrackRequestFlow =
            if (isFromNotification) {
                flowOf(Unit)
            } else {
                playBehaviorUseCase.checkAdRequired(
                    playlistWrapper,
                    trackIndex
                ).catch {
                    throw toProviderException(it)
                }
            }
        // The isFromNotification test is repeated here because the first stage only chooses the
        // upstream flow. This stage still has to choose between the pass-through and the ad gate.
        return playTrackRequestFlow.flatMapMerge {
            if (isFromNotification) {
                flowOf(Unit)
            } else {
                handleBeforeRequestPlayTrack(playlistWrapper, trackIndex)
            }
        }.flatMapMergeFlow {
            // duration is passed as playTrack's position argument and playback always starts
            // immediately. The loser argument is not used anywhere in this method.
            playTrack(playlistWrapper, trackIndex, duration, true)
        }
    }

    override fun seekAndPlay(
        playlistWrapper: PlaylistWrapper,
        trackIndex: Int,
        seekTime: Long,
        duration: Long,
        isFromNotification: Boolean
    ): Flow<Unit> {
        // Playback starts only after the seek flow emits, and its errors are converted before the
        // play step.
        return playBehaviorUseCase.seekTrack(
            playlistWrapper,
            trackIndex,
            seekTime
        ).catch {
            throw toProviderException(it)
        }.flatMapMergeFlow {
            playTrack(playlistWrapper, trackIndex, duration, true)
        }
    }

    /**
     * Rebuilds what to resume after an ad from the two repositories. The position is always 0, so
     * resumed tracks restart from their beginning.
     */
    private fun buildPlayState(): Pair<PlaylistWrapper, PlayState> {
        val wrapper = playerRepository.getWrapper()
        val previous = adPreviousPlayRepository
        val playState = PlayState(
            startIndexValue = previous.index,
            startPositionValue = 0,
            playWhenReadyBoxed = previous.isPlayWhenReady
        )
        return wrapper to playState
    }

    private fun setPreviousPlaylistWrapperAndPlayState(
        previousPlaylistWrapper: PlaylistWrapper,
        previousPlayState: PlayState?
    ): Flow<Unit> {
        // The writes happen on collection. The wrapper goes to playerRepository, and the index and
        // play-when-ready flag are set on adPreviousPlayRepository for buildPlayState to read
        // back.
        return flow {
            playerRepository.setWrapper(previousPlaylistWrapper)
            val previous = adPreviousPlayRepository
            previous.index = previousPlayState?.startIndexValue ?: 0
            previous.isPlayWhenReady = previousPlayState?.playWhenReadyBoxed ?: false
            emit(Unit)
        }
    }

    /**
     * Used by recordPlayedTime, recordPlayedTimeOnStop and playWithRetry. It waits for the first
     * value from getPosition, ignores that value, then emits one Unit.
     */
    private fun accumulatedPlayedTimeFlow(
        loser: TrackInfo?,
        position: Long
    ): Flow<Unit> = flow {
        adBehaviorUseCase.getPosition(
            adInfo = loser,
            position = position
        ).first()
        emit(Unit)
    }

    companion object {
        /**
         * An existing BehaviorProviderException is returned as is, so the nested catch steps
         * (getTrackRecord inside handleBeforeRequestPlayTrack, for example) never wrap it twice.
         * Branch order matters: the ticket case is tested before the general API case, and only
         * unmatched errors fall to Unknown with Stop.
         */
        private fun toProviderException(error: Throwable): BehaviorProviderException {
            return when (error) {
                is BehaviorProviderException -> error
                is PlayBehaviorException -> {
                    // Only TrackInvalidPlayed lets playback continue with the next track. Every
                    // other reason from the use case stops playback.
                    when (error.reason) {
                        PlayBehaviorException.Reason.TrackNotFound.INSTANCE ->
                            BehaviorProviderException(
                                Reason.TrackNotFound.INSTANCE,
                                Behavior.Stop.INSTANCE,
                                error
                            )

                        PlayBehaviorException.Reason.TrackInvalidPlayed.INSTANCE ->
                            BehaviorProviderException(
                                Reason.TrackInvalidPlayed.INSTANCE,
                                Behavior.PlayNextTrack.INSTANCE,
                                error
                            )

                        PlayBehaviorException.Reason.NetworkNotConnected.INSTANCE -> BehaviorProviderException(
                            Reason.NoNetwork.INSTANCE,
                            Behavior.Stop.INSTANCE,
                            error
                        )

                        else -> BehaviorProviderException(
                            Reason.Unknown.INSTANCE,
                            Behavior.Stop.INSTANCE,
                            error
                        )
                    }
                }

                is TicketException -> {
                    // Ticket error codes: -302 maps to MultiLogin with Stop, -301 maps to
                    // TrackUnAuthorized with PlayNextTrack, and any other code maps to TicketOther
                    // with Stop.
                    when (error.errorCode) {
                        -302 ->
                            BehaviorProviderException(
                                Reason.MultiLogin.INSTANCE,
                                Behavior.Stop.INSTANCE,
                                error
                            )

                        -301 ->
                            BehaviorProviderException(
                                Reason.TrackUnAuthorized.INSTANCE,
                                Behavior.PlayNextTrack.INSTANCE,
                                error
                            )

                        else -> BehaviorProviderException(
                            Reason.TicketOther.INSTANCE,
                            Behavior.Stop.INSTANCE,
                            error
                        )
                    }
                }

                is APIException -> BehaviorProviderException(
                    Reason.OtherApi.INSTANCE,
                    Behavior.Stop.INSTANCE,
                    error
                )

                else -> BehaviorProviderException(
                    Reason.Unknown.INSTANCE,
                    Behavior.Stop.INSTANCE,
                    error
                )
            }
        }
    }
}
