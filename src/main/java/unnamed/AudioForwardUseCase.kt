/*
 * Wraps one forward seek of the injected player in a cold flow that runs on the main dispatcher
 * each time it is collected.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlin.Unit

class AudioForwardUseCase @Inject constructor(
    private val player: MediaPlayer
) {
    /**
     * 15초 앞으로 가기
     */
    fun forward() = flow {
        // 15.seconds becomes 15000 milliseconds before it reaches the player.
        player.seekForward(15.seconds.toLong(DurationUnit.MILLISECONDS))
        emit(Unit)
    }.flowOn(Dispatchers.Main)
}
