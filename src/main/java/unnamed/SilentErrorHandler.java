package unnamed;

public final class SilentErrorHandler {
    /**
     * The callback is never called and the throwable is discarded.
     */
    public static void handle(ResultCallback9 callback, Throwable throwable) {
        // Errors passed here are ignored.
    }

}
