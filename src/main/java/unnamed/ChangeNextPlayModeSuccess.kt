package unnamed

/**
 * Success callback for changing the next play mode; it only logs it.
 */
class ChangeNextPlayModeSuccess : suspend (PlayMode) -> Unit {

    override suspend fun invoke(playMode: PlayMode) {
        Logger4.c("UtaPassMiddlePlayer", "[ChangeNextPlayMode] Success: " + playMode)
    }
}
