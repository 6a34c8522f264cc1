package unnamed

class StopSuccess(private val impl: UtaPassMiddlePlayerImpl) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        Logger4.c("UtaPassMiddlePlayer", "[Stop] Success")
        impl.clearPlaylistState()
        // Status is taken from currentPlaylist after the state was cleared.
        impl.setPlayerStatusPlaylist(impl.currentPlaylist())
        val emptyPlaylist: NullPlaylistWrapper = NullPlaylistWrapper()
        // An empty wrapper replaces the old playlist before playback restarts.
        impl.getMediaPlayManagerAdapter().setPlaylist(emptyPlaylist, false)
        impl.getMediaPlayManagerAdapter().startPlayback()
    }
}
