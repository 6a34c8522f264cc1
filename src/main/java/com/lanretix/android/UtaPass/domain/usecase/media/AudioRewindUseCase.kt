/*
 * Rewinds the player by a fixed step when the returned flow is collected, then emits one Unit.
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

class AudioRewindUseCase @Inject constructor(
    private val player: UtaPassMediaPlayer
) {

    fun rewind(): Flow<Unit> {
        // 15 seconds becomes 15000 milliseconds. flowOn(Dispatchers.Main) runs player.rewind on
        // the main thread, whatever the collector's dispatcher.
        val milliva = 15.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.MILLISECONDS)
        return flow<Unit> {
            player.rewind(milliva)
            emit(Unit)
        }.flowOn(Dispatchers.Main)
    }

}
