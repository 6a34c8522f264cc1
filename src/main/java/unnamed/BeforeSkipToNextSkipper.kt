/*
 * Picks the flow to run before skipping: the use case's skip-to-next check on the playlist and
 * index when isSkipped is false, otherwise a single Unit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import kotlin.Unit

class BeforeSkipToNextSkipper(
    private val isSkipped: Boolean,
    private val provider: PlayBehaviorProviderImpl,
    private val playlistWrapper: PlaylistWrapper,
    private val index: Int
) {
    /**
     * Flow<*> admits either branch's element type.
     */
    suspend operator fun Unit.invoke(): Flow<*> {
        return if (!isSkipped) {
            playBehaviorUseCaseOf(provider).checkSkipToNext(playlistWrapper, index)
        } else {
            flowOf(Unit)
        }
    }

}
