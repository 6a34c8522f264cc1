/*
 * Skips playback 15 seconds ahead. forward returns a cold flow: nothing happens until it is
 * collected. Then it passes 15,000 milliseconds to the player's forward on the main dispatcher and
 * emits Unit.
 */
package com.lanretix.android.UtaPass.domain.usecase.media

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AudioForwardUseCase @Inject constructor(
private val player: UtaPassMediaPlayer
) {

    fun forward(): Flow<Unit> {
        return flow {
            player.forward(15.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.MILLISECONDS))
            emit(Unit)
        }
            .flowOn(Dispatchers.Main)
    }
}
