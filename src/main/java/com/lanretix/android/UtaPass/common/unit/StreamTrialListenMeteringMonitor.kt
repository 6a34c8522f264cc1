/*
 * Turns one trial-listen (preview) playback of a streamed song into a metering record and an
 * Amplitude play-action event. The player calls onPlayStateChanged with isPlaying true, which
 * stores the song id and start time and fills trackParams with the event properties. After that,
 * duration and position callbacks are kept only for that same id. When playback stops, the same
 * method submits the metering use case, then completes and sends the event after an asynchronous
 * like-status check. Finally reset() clears the per-song state, so the shared fields describe one
 * song at a time.
 */
package com.lanretix.android.UtaPass.common.unit

import androidx.collection.ArrayMap

import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegateListener
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePlayAction
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeTrialPlayAction
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringUseCase
import com.lanretix.android.UtaPass.util.AmplitudeUtil
import com.lanretix.android.UtaPass.util.growth.getTrackID as getTrackIdFromInfo
import com.lanretix.android.UtaPass.util.growth.isValid
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeContentType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeFavoriteStatus
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class StreamTrialListenMeteringMonitor @Inject constructor(
    private val executor: UseCaseExecutor,
    private val addMeteringUseCaseProvider: Provider<AddMeteringUseCase>,
    private val mediaManager: MediaManager,
    @Named("Trail") private val seedSongRepository: SeedSongRepository,
    private val loginRepository: LoginRepository,
    private val checkLikeStreamSongUseCaseProvider: Provider<CheckLikeStreamSongUseCase>,
) : SimplePlayerDelegateListener, AmplitudePlayAction, AmplitudeTrialPlayAction {

    private val TAG = StreamTrialListenMeteringMonitor::class.java.simpleName
    /**
     * Filled by recordPlayEvent, then completed and emptied by sendPlayEvent; an empty map means
     * no event is pending, and sendPlayEvent then does nothing.
     */
    private var trackParams: ArrayMap<String, String> = ArrayMap()
    /**
     * True only until the first isPlaying callback, since nothing sets it back; recordPlayEvent
     * ANDs it with MediaManager's own flag.
     */
    private var isFirstTimePlay: Boolean = true
    private var currentSongId: String? = null
    private var isSppOnDemand: Boolean = false
    private var startPlayTime: Long = 0
    /**
     * These are assigned at the top of every onPlayStateChanged, before recordPlayEvent reads
     * them; calling recordPlayEvent first would throw UninitializedPropertyAccessException.
     */
    private lateinit var playlistId: String
    private lateinit var playlistTitle: String
    private lateinit var playlistType: String
    private lateinit var moduleName: String
    private var playlistNo: String = "na"
    private var complexModule: String = "na"
    private var source: String = "na"
    private var externalSource: String = "na"
    private var fromSearch: String = AmplitudeCommonKeyFromSearch.NO.value
    private var categoryTitle: String = "na"
    /**
     * A negative order means unknown and is reported as "na" by getPlaylistTrackOrder.
     */
    private var trackOrder: Int = -1

    /**
     * The 0 initial values are overwritten by reset() in init with -1, the sentinel that
     * isNeedToAddMetering reads as "not yet reported".
     */
    private var duration = 0
    private var lastPosition = 0

    init {
        reset()
    }

    /**
     * Values for any other id are logged and dropped, so a late callback from an earlier track
     * cannot overwrite the current song's duration.
     */
    override fun onDurationChanged(songId: String, duration: Int) {
        if (isIdMatching(songId)) {
            this.duration = duration
        }
    }

    override fun onPlayStateChanged(
        trackInfo: TrackInfo,
        songId: String,
        isPlaying: Boolean,
        playlistId: String,
        playlistTitle: String,
        playlistType: String,
        trackOrder: Int,
        source: String,
        categoryTitle: String,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        // The fields are assigned on both the play and stop paths; on stop, the event still
        // carries the values recorded at play time in trackParams.
        this.moduleName = amplitudeInfoCollection.moduleName
        this.playlistId = getPlaylistId(playlistId)
        this.playlistTitle = getPlaylistTitle(playlistTitle)
        this.playlistType = playlistType
        this.trackOrder = trackOrder
        this.playlistNo = amplitudeInfoCollection.playlistNo
        this.complexModule = amplitudeInfoCollection.complexModule
        this.source = source
        this.externalSource = amplitudeInfoCollection.externalSource
        this.fromSearch = amplitudeInfoCollection.fromSearch
        this.categoryTitle = categoryTitle
        if (isPlaying) {
            // Must be set before recordPlayEvent, which returns early on a null or empty id, and
            // before later duration and position callbacks, which are matched against it.
            currentSongId = songId
            recordPlayEvent(trackInfo)
            // Cleared after recording, so only the first recorded event can report a first-time
            // play.
            isFirstTimePlay = false
            mediaManager.setFirstTimePlay(false)
            // Read after the play starts and used only by addMetering on the stop path.
            isSppOnDemand = mediaManager.currentPlaylistTrack?.track?.property?.isSppOnDemand == true
        } else {
            // Order matters here: addMetering and sendPlayEvent both read currentSongId, duration
            // and lastPosition, and reset() wipes them, so reset must run last.
            addMetering()
            sendPlayEvent(trackInfo, System.currentTimeMillis())
            mediaManager.setFirstTimePlay(false)
            reset()
        }
    }

    /**
     * The same id check as onDurationChanged; the stored position feeds getPlayedTime.
     */
    override fun onPositionChanged(songId: String, lastPosition: Int) {
        if (isIdMatching(songId)) {
            this.lastPosition = lastPosition
        }
    }

    override fun setPlayEventProperty(
        amplitudeInfoCollection: AmplitudeInfoCollection,
        source: String,
        categoryTitle: String
    ) {
        // Intentionally empty
    }

    override fun recordPlayEvent(trackInfo: TrackInfo) {
        // The start time is stored before the early return, so metering still gets a start time
        // when analytics is skipped.
        startPlayTime = System.currentTimeMillis()

        // When returning here trackParams stays empty, so the matching sendPlayEvent sends
        // nothing; SmartPass users never produce this event.
        if (currentSongId.isNullOrEmpty() || loginRepository.isSmartPassUser()) {
            return
        }

        trackParams[AmplitudePlayEvent.CONTENT_NAME.value] = trackInfo.trackName
        trackParams[AmplitudePlayEvent.CONTENT_ID.value] = getTrackID()
        trackParams[AmplitudePlayEvent.CONTENT_TYPE.value] = AmplitudeContentType.PREVIEW.value
        trackParams[AmplitudePlayEvent.PLAY_TYPE.value] = AmplitudePlayType.ON_LINE.value
        trackParams[AmplitudePlayEvent.ARTIST_NAME.value] = getArtistAlbumData(trackInfo.artist.name)
        trackParams[AmplitudePlayEvent.ARTIST_ID.value] = getArtistAlbumData(trackInfo.artist.id)
        trackParams[AmplitudePlayEvent.ALBUM_NAME.value] = getArtistAlbumData(trackInfo.album.name)
        trackParams[AmplitudePlayEvent.ALBUM_ID.value] = getArtistAlbumData(trackInfo.album.id)
        trackParams[AmplitudePlayEvent.PLAYLIST_NAME.value] = playlistTitle
        trackParams[AmplitudePlayEvent.PLAYLIST_ID.value] = playlistId
        trackParams[AmplitudePlayEvent.PLAYLIST_TYPE.value] = playlistType
        // For example, trackOrder 3 with title "Top" gives "3", while title "na" or trackOrder -1
        // gives "na".
        trackParams[AmplitudePlayEvent.PLAYLIST_TRACK_ORDER.value] = getPlaylistTrackOrder()
        trackParams[AmplitudePlayEvent.PLAYLIST_PLAY_BEHAVIOR.value] = AmplitudePlaylistPlayBehaviorType.NA.value

        if (isValid(moduleName)) {
            trackParams[AmplitudePlayEvent.MODULE_NAME.value] = moduleName
        }
        trackParams[AmplitudePlayEvent.PLAYED_AT.value] = AmplitudeUtil.getPlayAtTime(startPlayTime)
        // Reports a first-time play only while both this monitor and MediaManager still hold true.
        trackParams[AmplitudePlayEvent.FIRST_TIME_PLAY.value] = AmplitudeUtil.isFirstTimePlayLaunch(
            isFirstTimePlay && mediaManager.isFirstTimePlay
        )
        trackParams[AmplitudePlayEvent.ISRC.value] = AmplitudeUtil.getTrackIsrc(trackInfo)
        trackParams[AmplitudePlayEvent.FROM_SEARCH.value] = fromSearch
        if (isValid(externalSource)) {
            trackParams[AmplitudePlayEvent.EXTERNAL_SOURCE.value] = externalSource
        }
        if (isValid(source)) {
            trackParams[AmplitudePlayEvent.SOURCE.value] = source
        }
        if (isValid(categoryTitle)) {
            trackParams[AmplitudePlayEvent.CATEGORY.value] = categoryTitle
        }
        if (isValid(playlistNo)) {
            trackParams[AmplitudePlayEvent.PLAYLIST_NO.value] = playlistNo
        }
        if (isValid(complexModule)) {
            trackParams[AmplitudePlayEvent.COMPLEX_MODULE.value] = complexModule
        }
    }

    override fun resetPlayEvent() {
        trackParams.clear()
    }

    override fun sendPlayEvent(trackInfo: TrackInfo, currentTime: Long) {
        if (!trackParams.isEmpty()) {
            // On this early return the map is cleared so that no keys carry over to the next play.
            if (!isNeedToAddMetering() || loginRepository.isSmartPassUser()) {
                resetPlayEvent()
                return
            }

            // Uses the raw duration from onDurationChanged; metering has already passed, so all
            // three values are still present here.
            trackParams[AmplitudePlayEvent.AUDIO_LENGTH.value] = AmplitudeUtil.getTimeStringUnitOfSecond(
                duration.toLong()
            )
            trackParams[AmplitudePlayEvent.SEED_SONG_ID.value] = getSeedSongId()
            trackParams[AmplitudePlayEvent.SEED_SONG_NAME.value] = getSeedSongName()

            if (isNeedToAddMetering()) {
                // getPlayedTime caps the position at the duration, so the played time never
                // exceeds the audio length.
                trackParams[AmplitudePlayEvent.PLAYED_TIME.value] = AmplitudeUtil.getTimeStringUnitOfSecond(
                    getPlayedTime().toLong()
                )
            } else {
                trackParams[AmplitudePlayEvent.PLAYED_TIME.value] = "0"
            }

            // The lambda runs when the like check finishes, on a copy of the params. checkLiked is
            // null on error or a non-Boolean result, and then the track's own isLike decides the
            // favorite status.
            runAfterCheckLiked(trackInfo, trackParams) { function, parameters, checkLiked ->
                val isLiked = checkLiked ?: function.isLike
                parameters[AmplitudePlayEvent.FAVORITE_STATUS.value] = if (isLiked) {
                    AmplitudeFavoriteStatus.YES.value
                } else {
                    AmplitudeFavoriteStatus.NO.value
                }

                Analytics.getInstance().trackEvent(Events.Amplitude.playAction(parameters))
            }

            // The pending callback holds its own copy, so clearing the map here does not change
            // the event it will send.
            resetPlayEvent()
        }
    }

    /**
     * songId is non-null, so while currentSongId is null, as after reset, every callback is
     * treated as a mismatch.
     */
    private fun isIdMatching(songId: String): Boolean {
        return if (songId == currentSongId) {
            true
        } else {
            KKDebug.e(TAG, "id mismatch: $currentSongId, $songId")
            false
        }
    }

    /**
     * isFirstTimePlay and trackParams are left untouched; the map is cleared separately by
     * resetPlayEvent.
     */
    private fun reset() {
        isSppOnDemand = false
        currentSongId = null
        duration = -1
        lastPosition = -1
    }

    private fun isNeedToAddMetering(): Boolean {
        // Metering needs the song id plus both a reported duration and a reported position; any -1
        // sentinel blocks it.
        return currentSongId != null && duration != -1 && lastPosition != -1
    }

    private fun addMetering() {
        if (isNeedToAddMetering()) {
            // A fresh use case comes from the provider for each submission, so setters from one
            // song never carry over to the next.
            val useCase = addMeteringUseCaseProvider.get()
            useCase.setEncryptedSongId(currentSongId)
            useCase.setAudioLength(duration.toLong())
            useCase.setPlayedTime(getPlayedTime().toLong())
            useCase.setStartPlayedTime(startPlayTime)
            useCase.setPlayStatus(3)
            useCase.setIsSpPOnDemandTrack(isSppOnDemand)
            // Runs asynchronously; the log below records the values that were sent.
            executor.asyncExecute(useCase)
            KKDebug.i(
                TAG,
                String.format("trial listen metering added: %s, %d, %d", currentSongId, duration, lastPosition)
            )
        } else {
            KKDebug.e(
                TAG,
                String.format("cannot add metering: %s, %d, %d", currentSongId, duration, lastPosition)
            )
        }
    }

    private fun getPlayedTime(): Int {
        return if (isNeedToAddMetering()) {
            // For example, duration 30000 and lastPosition 30500 give 30000; a missing value gives
            // -1.
            if (lastPosition > duration) duration else lastPosition
        } else {
            -1
        }
    }

    /**
     * recordPlayEvent returns before this is called when the id is null or empty, so "na" is only
     * the fallback.
     */
    private fun getTrackID() = currentSongId ?: "na"

    private fun getPlaylistId(playlistId: String?): String {
        // Both null and empty map to "na", whereas getPlaylistTitle maps only null, so an empty
        // title stays empty.
        return if (playlistId.isNullOrEmpty()) {
            "na"
        } else {
            playlistId
        }
    }

    private fun getPlaylistTitle(playlistTitle: String?): String {
        return playlistTitle ?: "na"
    }

    private fun getPlaylistTrackOrder(): String {
        // The check uses the playlist title, not the id, to decide whether the order is
        // meaningful.
        return if (playlistTitle == "na" || trackOrder < 0) {
            "na"
        } else {
            trackOrder.toString()
        }
    }

    private fun getArtistAlbumData(input: String?): String {
        // Null or empty artist and album fields become "na", so every one of these keys always has
        // a value.
        return if (input.isNullOrEmpty()) {
            "na"
        } else {
            input
        }
    }

    /**
     * Reads the seed song from the repository injected under the "Trail" name; with no seed info,
     * both getters return "na".
     */
    private fun getSeedSongId() = seedSongRepository.seedSongInfo?.seedSongId ?: "na"

    private fun getSeedSongName() = seedSongRepository.seedSongInfo?.seedSongName ?: "na"

    private fun runAfterCheckLiked(
        trackInfo: TrackInfo,
        currentAmplitude: ArrayMap<String, String>,
        function: (TrackInfo, ArrayMap<String, String>, Boolean?) -> Unit
    ) {
        // Copy the params so the caller may clear its own map before the check completes
        val tempAmplitudeParams = ArrayMap<String, String>()
        for (param in currentAmplitude.entries) {
            tempAmplitudeParams[param.key] = param.value
        }
        // The like check uses the id taken from trackInfo, not currentSongId.
        val useCase = checkLikeStreamSongUseCaseProvider.get()
        useCase.encryptedSongId = trackInfo.getTrackIdFromInfo()
        useCase.setOnSuccessListener {
            // getOrNull(0) as? Boolean yields null for an empty result or a non-Boolean first
            // element, which sends the caller to its isLike fallback.
            function(trackInfo, tempAmplitudeParams, it!!.getOrNull(0) as? Boolean)
        }
        // On error the event is still sent, with a null like status.
        useCase.setOnErrorListener { _, _ ->
            function(trackInfo, tempAmplitudeParams, null)
        }

        executor.asyncExecute(useCase, TAG)
    }

    companion object {
        private const val SPP_NON_ON_DEMAND = 1
        private const val SPP_ON_DEMAND = 0
    }
}
