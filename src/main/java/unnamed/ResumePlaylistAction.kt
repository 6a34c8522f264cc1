/*
 * Resumes playback, then sets the player status from the current playlist.
 */
package unnamed

class ResumePlaylistAction(private val playerImpl: UtaPassMiddlePlayerImpl) {
    suspend operator fun invoke() {
        playerImpl.resumePlayback()
        playerImpl.setPlayerStatusPlaylist(playerImpl.getCurrentPlaylist())
    }
}
