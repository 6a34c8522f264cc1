package unnamed

/**
 * Success callback for setting the play mode; it only logs it.
 */
class SetPlayModeSuccess : suspend (PlayMode) -> Unit {

    override suspend fun invoke(playMode: PlayMode) {
        Logger4.c("UtaPassMiddlePlayer", "[SetPlayMode] Success: playMode=" + playMode)
    }
}
