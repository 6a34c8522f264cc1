package unnamed

// Logs the repeat mode that was requested, not the emitted value.
class SetRepeatModeSuccess(private val repeatMode: RepeatMode) : suspend (RepeatMode) -> Unit {

    /**
     * If the emitted mode differs from the request, this log won't show it.
     */
    override suspend fun invoke(value: RepeatMode) {
        Logger4.c("UtaPassMiddlePlayer", "[SetRepeatMode] Success: repeatMode=" + repeatMode.toString())
    }
}
