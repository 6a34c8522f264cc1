/*
 * Logging helpers that forward a tag, a message and an optional Throwable to the logger from
 * LoggerProvider at warn, info or debug level. The message comes from a Function0 block. Every
 * overload null-checks its arguments before doing anything else.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LogUtils {
    public static final void logWarning(
            @NonNull String tag,
            @NonNull Function0<String> block
    ) {
        RuntimeChecks.checkNotNullParameter(tag, "tag");
        RuntimeChecks.checkNotNullParameter(block, "block");
        // block.invoke() runs as an argument before warn is called. The message string is
        // therefore built on every call, whatever level the logger accepts, and an exception
        // thrown by the block escapes before anything is logged.
        LoggerProvider.getLogger().warn(tag, block.invoke());
    }

    public static final void logWarning(
            @NonNull String tag,
            @NonNull Throwable t,
            @NonNull Function0<String> block
    ) {
        RuntimeChecks.checkNotNullParameter(tag, "tag");
        RuntimeChecks.checkNotNullParameter(t, "t");
        RuntimeChecks.checkNotNullParameter(block, "block");
        // The Throwable is passed as the third argument after the built message. The info and
        // debug overloads follow the same order.
        LoggerProvider.getLogger().warn(tag, block.invoke(), t);
    }

    public static final void logInfo(
            @NonNull String tag,
            @NonNull Function0<String> block
    ) {
        RuntimeChecks.checkNotNullParameter(tag, "tag");
        RuntimeChecks.checkNotNullParameter(block, "block");
        LoggerProvider.getLogger().info(tag, block.invoke());
    }

    public static final void logInfo(
            @NonNull String tag,
            @NonNull Throwable t,
            @NonNull Function0<String> block
    ) {
        RuntimeChecks.checkNotNullParameter(tag, "tag");
        RuntimeChecks.checkNotNullParameter(t, "t");
        RuntimeChecks.checkNotNullParameter(block, "block");
        LoggerProvider.getLogger().info(tag, block.invoke(), t);
    }

    public static final void logDebug(
            @NonNull String tag,
            @NonNull Function0<String> block
    ) {
        RuntimeChecks.checkNotNullParameter(tag, "tag");
        RuntimeChecks.checkNotNullParameter(block, "block");
        LoggerProvider.getLogger().debug(tag, block.invoke());
    }

    public static final void logDebug(
            @NonNull String tag,
            @NonNull Throwable t,
            @NonNull Function0<String> block
    ) {
        RuntimeChecks.checkNotNullParameter(tag, "tag");
        RuntimeChecks.checkNotNullParameter(t, "t");
        RuntimeChecks.checkNotNullParameter(block, "block");
        LoggerProvider.getLogger().debug(tag, block.invoke(), t);
    }
}
