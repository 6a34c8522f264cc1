/*
 * Pairs the given track with the login sid read at collection time, fetches the matching stream
 * song info on the IO dispatcher, posts a MyUtaStateChange event only when the server's My Uta
 * flag differs from the track's, then writes the flag back and emits the same track.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta

import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository
import com.lanretix.android.UtaPass.data.repository.track.TrackRepository
import com.lanretix.android.UtaPass.data.repository.track.TrackUpdateEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Keeps no state of its own; each call builds a new cold flow.
 */
class TrackMyUtaRegisterUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val songInfoRepository: SongInfoRepository,
    private val trackRepository: TrackRepository
) : TrackMyUtaRegisterUseCase {

    // Refreshes the track's My Uta registration state from the server and
    // posts an update event when it differs from the local state.
    override fun updateTrackMyUtaRegisterStatus(info: TrackInfo?): Flow<TrackInfo> =
        flowOf(info)
            .flatMapMerge { trackInfo ->
                flowOf(loginRepository.sid).map { sid -> sid to trackInfo }
            }.flatMapMerge { (sid, trackInfo) ->
                flow {
                    // A null info also fails this check, so the flow ends with the exception
                    // rather than emitting.
                    if (trackInfo !is StreamAudio || sid.isEmpty()) {
                        throw (IllegalArgumentException("Track is not StreamAudio or sid is empty"))
                    }

                    val newMyUtaRegisteredValue = songInfoRepository.getStreamSongInfo(sid, trackInfo.property.encryptedSongId).streamAudio.isMyUtaRegistered

                    // Must run before the assignment below; after it the values would always match
                    // and no event would be posted.
                    if (trackInfo.isMyUtaRegistered != newMyUtaRegisteredValue) {
                        trackRepository.postTrackUpdateEvent(
                            TrackUpdateEvent.MyUtaStateChange(
                                trackInfo.property.encryptedSongId,
                                newMyUtaRegisteredValue)
                        )
                    }

                    // Mutates the caller's object, so the emitted value is the instance that was
                    // passed in.
                    trackInfo.isMyUtaRegistered = newMyUtaRegisteredValue

                    emit(trackInfo)
                }
            }.flowOn(Dispatchers.IO)
}
