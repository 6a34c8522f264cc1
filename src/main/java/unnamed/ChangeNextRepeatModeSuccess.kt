package unnamed

/**
 * Success callback for changing the next repeat mode; it only logs it.
 */
class ChangeNextRepeatModeSuccess : suspend (RepeatMode) -> Unit {

    override suspend fun invoke(repeatMode: RepeatMode) {
        Logger4.c("UtaPassMiddlePlayer", "[ChangeNextRepeatMode] Success: " + repeatMode)
    }
}
