/*
 * Keeps the media player's stream and local backends in step with remote configuration and stored
 * preferences. A remote config change is copied into PlayerPreference, and a preference change is
 * pushed to UtaPassMediaPlayer. Each playback start records which backends the player reports as
 * applied and refreshes the MyUta register status of a newly started stream track. The class
 * delegates CoroutineScope to the injected scope, MainScope by default, so every collector here
 * runs there. Nothing is observed or applied until init is called.
 */
package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.preference.PlayerPreference
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCase
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch

class PlayerInteractor @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val debugToolsLocalDataStore: DebugToolsLocalDataStore,
    private val utaPassMediaPlayer: UtaPassMediaPlayer,
    private val playerPreference: PlayerPreference,
    private val mediaManager: MediaManager,
    private val trackMyUtaRegisterUseCase: TrackMyUtaRegisterUseCase,
    coroutineScope: CoroutineScope = MainScope(),
) : Interactor(eventBus, executor), CoroutineScope by coroutineScope {

    companion object {
        private const val TAG = "PlayerInteractor"

        /**
         * Remote config key whose value is compared with the stream type strings below; any other
         * value ends in the default branch.
         */
        private const val ENABLE_ANDROID_NEW_STREAM_PLAYER = "enable_android_new_stream_player"

        private const val STREAM_PLAYER_TYPE_DEFAULT = "default"

        private const val STREAM_PLAYER_TYPE_NEW = "player_new"

        private const val STREAM_PLAYER_TYPE_ORIGINAL = "player_original"

        private const val ENABLE_ANDROID_NEW_LOCAL_PLAYER = "enable_android_new_local_player"

        private const val LOCAL_PLAYER_TYPE_DEFAULT = "default"

        private const val LOCAL_PLAYER_TYPE_NEW = "player_new"

        private const val LOCAL_PLAYER_TYPE_ORIGINAL = "player_original"
    }

    /**
     * Last stream track whose register status was requested, so a repeated PlaybackStart for an
     * equal track sends no second request.
     */
    private var currentTrack: TrackInfo? = null

    /**
     * Last stream type taken from remote config or preference; it starts empty and is seeded in
     * init, so an unchanged remote value is not written back.
     */
    private var currentStreamPlayerType = ""

    private var currentLocalPlayerType = ""

    /**
     * Data moves from remote config into the preference, and from the preference into the player,
     * through these two collectors.
     */
    private fun initObservers() {
        remoteConfigRepository.remoteConfigChangedFlow.launchAndCollect(this) {
            updateStreamPlayerPreference()
            updateLocalPlayerPreference()
        }

        // Any preference change reapplies both types, not only the one that changed.
        playerPreference.preferencesChangeFlow.launchAndCollect(this) {
            updateStreamPlayer()

            updateLocalPlayer()
        }

        // Only PlaybackStart is handled; every other status event is ignored.
        mediaManager.playerStatusEventFlow.launchAndCollect(this) { playerStatusEvent ->
            if (playerStatusEvent is MediaManagerDelegate.PlayerStatus.PlaybackStart) {
                updateAppliedPlayerType()

                updateTrackMyUtaRegisterStatus(playerStatusEvent.track)
            }
        }
    }

    /**
     * The player's Boolean maps true to the new type string and false to the original one, for
     * stream and local alike.
     */
    private fun updateAppliedPlayerType() {
        playerPreference.appliedStreamPlayerType = if (utaPassMediaPlayer.getAppliedStreamPlayerType()) {
            STREAM_PLAYER_TYPE_NEW
        } else {
            STREAM_PLAYER_TYPE_ORIGINAL
        }

        playerPreference.appliedLocalPlayerType = if (utaPassMediaPlayer.getAppliedLocalPlayerType()) {
            LOCAL_PLAYER_TYPE_NEW
        } else {
            LOCAL_PLAYER_TYPE_ORIGINAL
        }
    }

    /**
     * Only "player_new" selects the new player; "player_original", "default" and any unknown value
     * all pass false, e.g. "default" logs the default line and calls setLocalPlayerType(false).
     */
    private fun updateLocalPlayer() {
        val localPlayerType = playerPreference.localPlayerType

        if (localPlayerType == LOCAL_PLAYER_TYPE_NEW) {
            KKDebug.d(TAG, "Use new local player")
            utaPassMediaPlayer.setLocalPlayerType(true)
        } else if (localPlayerType == LOCAL_PLAYER_TYPE_ORIGINAL) {
            KKDebug.d(TAG, "Use original local player")
            utaPassMediaPlayer.setLocalPlayerType(false)
        } else {
            KKDebug.d(TAG, "Use default local player")
            utaPassMediaPlayer.setLocalPlayerType(false)
        }
    }

    private fun updateLocalPlayerPreference() {
        // A missing key yields "default", which updateLocalPlayer treats the same as the original
        // player.
        val remoteConfigValue = remoteConfigRepository.getRemoteConfigValue(ENABLE_ANDROID_NEW_LOCAL_PLAYER, LOCAL_PLAYER_TYPE_DEFAULT)
        KKDebug.d(TAG, "Use new local player: $remoteConfigValue")
        // The preference is written only when the value differs from the last one seen, so
        // repeated config emissions with the same value leave it untouched.
        if (currentLocalPlayerType != remoteConfigValue) {
            currentLocalPlayerType = remoteConfigValue
            playerPreference.localPlayerType = currentLocalPlayerType
        }
    }

    /**
     * Same mapping as updateLocalPlayer, applied to the stream backend.
     */
    private fun updateStreamPlayer() {
        val streamPlayerType = playerPreference.streamPlayerType

        if (streamPlayerType == STREAM_PLAYER_TYPE_NEW) {
            KKDebug.d(TAG, "Use new stream player")
            utaPassMediaPlayer.setStreamPlayerType(true)
        } else if (streamPlayerType == STREAM_PLAYER_TYPE_ORIGINAL) {
            KKDebug.d(TAG, "Use original stream player")
            utaPassMediaPlayer.setStreamPlayerType(false)
        } else {
            KKDebug.d(TAG, "Use default stream player")
            utaPassMediaPlayer.setStreamPlayerType(false)
        }
    }

    /**
     * Mirrors updateLocalPlayerPreference for the stream key and field.
     */
    private fun updateStreamPlayerPreference() {
        val remoteConfigValue = remoteConfigRepository.getRemoteConfigValue(ENABLE_ANDROID_NEW_STREAM_PLAYER, STREAM_PLAYER_TYPE_DEFAULT)
        KKDebug.d(TAG, "Use new stream player: $remoteConfigValue")
        if (currentStreamPlayerType != remoteConfigValue) {
            currentStreamPlayerType = remoteConfigValue
            playerPreference.streamPlayerType = currentStreamPlayerType
        }
    }

    private fun updateTrackMyUtaRegisterStatus(track: TrackInfo) {
        // Non-stream tracks are skipped. currentTrack is set before the request, so a failed
        // request is not retried until a different track starts.
        if (track is StreamAudio && track != currentTrack) {
            currentTrack = track
            KKDebug.d(TAG, "updateTrackMyUtaRegisterStatus: ${track.trackName}(${track.property.encryptedSongId})")
            trackMyUtaRegisterUseCase
                .updateTrackMyUtaRegisterStatus(track)
                .catch { error ->
                    KKDebug.d(TAG, "updateTrackMyUtaRegisterStatus: error, ${track.trackName}(${track.property.encryptedSongId}), ${error.message}")
                }
                .launchAndCollect(this) { updateTrack ->
                    KKDebug.d(TAG, "updateTrackMyUtaRegisterStatus: success, ${updateTrack.trackName}(${updateTrack.property.encryptedSongId})")
                }
        }
    }

    /**
     * Observers start first; the current types are then seeded from stored preferences, stored
     * choices are applied to the player at once, and the applied types are recorded before any
     * playback starts.
     */
    override fun init() {
        initObservers()

        currentStreamPlayerType = playerPreference.streamPlayerType
        currentLocalPlayerType = playerPreference.localPlayerType
        updateStreamPlayer()
        updateLocalPlayer()

        updateAppliedPlayerType()
    }
}
