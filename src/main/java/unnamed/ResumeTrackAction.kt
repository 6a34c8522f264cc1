/*
 * Resumes playback without touching the player status.
 */
package unnamed

class ResumeTrackAction(private val playerImpl: UtaPassMiddlePlayerImpl) {
    suspend operator fun invoke() {
        playerImpl.resumePlayback()
    }
}
