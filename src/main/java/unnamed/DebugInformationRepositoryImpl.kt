/*
 * Exposes a debug preferences store as cold flows that each run one read or write on the IO
 * dispatcher and then emit a single value. The getters turn a missing string into an empty string,
 * so callers get "" and never null. Purchase info is the exception: it is stored as Gson JSON, and
 * reading it fails the flow when nothing is stored. Player state is kept as three entries that are
 * set, cleared and read together as a Triple. Nothing runs until a flow is collected, and every
 * collection repeats the work.
 */
package unnamed

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.Unit

/**
 * Keeps no state of its own; every value lives in debugPreferences.
 */
class DebugInformationRepositoryImpl @Inject constructor(
    private val debugPreferences: DebugInformationPreferences
) : DebugInformationRepository {

    /**
     * Clearing passes null to the setter, and the Unit is emitted only after that write returns.
     */
    override fun clearMiddlePlayerTrackInfo(): Flow<Unit> = flow {
        debugPreferences.setMiddlePlayerTrackInfo(null)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun clearMiddlePlayerPlaylistInfo(): Flow<Unit> = flow {
        debugPreferences.setMiddlePlayerPlaylistInfo(null)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun clearIabPurchaseInfo(): Flow<Unit> = flow {
        debugPreferences.setIabPurchaseInfo(null)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    /**
     * Clears all three entries, so a later getMiddlePlayerPlayerState emits Triple("", "", "").
     */
    override fun clearMiddlePlayerPlayerState(): Flow<Unit> = flow {
        debugPreferences.setMiddlePlayerPlayerState(null)
        debugPreferences.setMiddlePlayerPlaybackStatus(null)
        debugPreferences.setMiddlePlayerBufferStatus(null)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun getIabPurchaseState(): Flow<String> = flow {
        // orEmpty maps an unset value to "", so a cleared state and an empty saved state look the
        // same to callers.
        val iabPurchaseState = debugPreferences.getIabPurchaseState().orEmpty()
        emit(iabPurchaseState)
    }.flowOn(Dispatchers.IO)

    override fun clearIabPurchaseState(): Flow<Unit> = flow {
        debugPreferences.setIabPurchaseState(null)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun getMiddlePlayerPlaylistInfo(): Flow<String> = flow {
        val middlePlayerPlaylistInfo = debugPreferences
            .getMiddlePlayerPlaylistInfo()
            .orEmpty()
        emit(middlePlayerPlaylistInfo)
    }.flowOn(Dispatchers.IO)

    override fun getMiddlePlayerTrackInfo(): Flow<String> = flow {
        val middlePlayerTrackInfo = debugPreferences
            .getMiddlePlayerTrackInfo()
            .orEmpty()
        emit(middlePlayerTrackInfo)
    }.flowOn(Dispatchers.IO)

    override fun setMiddlePlayerPlaylistInfo(playlistInfo: String): Flow<Unit> = flow {
        debugPreferences.setMiddlePlayerPlaylistInfo(playlistInfo)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun getIabPurchaseInfo(): Flow<zJ3> = flow {
        val iabPurchaseInfoJson = debugPreferences
            .getIabPurchaseInfo()
            ?: error("no iab purchase info")
        // Parses the JSON that saveIabPurchaseInfo wrote, using a new Gson instance on each
        // collection.
        val iabPurchaseInfo: zJ3 = Gson()
            .fromJson<zJ3>(
                iabPurchaseInfoJson,
                zJ3::class.java
            )
        emit(iabPurchaseInfo)
    }.flowOn(Dispatchers.IO)

    override fun saveIabPurchaseState(state: String): Flow<Unit> = flow {
        debugPreferences.setIabPurchaseState(state)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun getMiddlePlayerPlayerState(): Flow<Triple<String, String, String>> = flow {
        val middlePlayerState = debugPreferences
            .getMiddlePlayerPlayerState()
            .orEmpty()
        val middlePlaybackState = debugPreferences
            .getMiddlePlayerPlaybackStatus()
            .orEmpty()
        val middlePlayerBufferStatus = debugPreferences
            .getMiddlePlayerBufferStatus()
            .orEmpty()
        // The order is player state, playback status, buffer status, matching the parameter order
        // of setMiddlePlayerPlayerState.
        emit(Triple(middlePlayerState, middlePlaybackState, middlePlayerBufferStatus))
    }.flowOn(Dispatchers.IO)

    override fun setMiddlePlayerPlayerState(
        playerState: String,
        playbackState: String,
        bufferState: String
    ): Flow<Unit> = flow {
        debugPreferences.setMiddlePlayerPlayerState(playerState)
        debugPreferences.setMiddlePlayerPlaybackStatus(playbackState)
        debugPreferences.setMiddlePlayerBufferStatus(bufferState)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun saveIabPurchaseInfo(detail: zJ3): Flow<Unit> = flow {
        // Serialises detail to JSON, the format that getIabPurchaseInfo parses back into zJ3.
        debugPreferences.setIabPurchaseInfo(Gson().toJson(detail))
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun setMiddlePlayerTrackInfo(trackInfo: String): Flow<Unit> = flow {
        debugPreferences.setMiddlePlayerTrackInfo(trackInfo)
        emit(Unit)
    }.flowOn(Dispatchers.IO)
}
