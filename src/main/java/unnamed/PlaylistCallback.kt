package unnamed

/**
 * Missing everywhere, written from its one user (NowPlayingPlaylistActivity, which implements it):
 * told when the screen's playlist is let go.
 */
interface PlaylistCallback {
    fun onCleared()
}
