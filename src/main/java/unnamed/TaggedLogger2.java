/*
 * Wraps android.util.Log for one tag. Every message gets an optional bracketed prefix, and
 * parameters are formatted with String.format in the US locale. The constructor fixes the lowest
 * loggable level for the tag. debug and verbose check that level before logging, while info, warn,
 * error and wtf always pass the message to Log.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Adapts {@link Log} to an object-oriented interface.
 */
@Keep
public class TaggedLogger2 {

    public final String messagePrefix;
    public final String tag;
    public final TagLimiter tagLimiter;
    public final int logLevel;

    /**
     * Creates a logger for the passed tag.
     */
    @Keep
    public TaggedLogger2(@NonNull String tag, @NonNull String... messagePrefix) {
        String messagePrefixStr;
        // With no prefix parts the prefix is empty; otherwise the parts are joined with commas
        // inside brackets, so ("a", "b") gives "[a,b] ".
        if (messagePrefix.length == 0) {
            messagePrefixStr = "";
        } else {
            StringBuilder messagePrefixBuilder = new StringBuilder();
            messagePrefixBuilder.append('[');
            for (String s : messagePrefix) {
                // A length above 1 means at least one part follows the opening bracket, so commas
                // go only between parts. An empty first part therefore leaves no comma, so ("",
                // "b") gives "[b] ".
                if (messagePrefixBuilder.length() > 1) {
                    messagePrefixBuilder.append(",");
                }
                messagePrefixBuilder.append(s);
            }
            messagePrefixBuilder.append("] ");
            messagePrefixStr = messagePrefixBuilder.toString();
        }
        this.messagePrefix = messagePrefixStr;
        this.tag = tag;
        tagLimiter = new TagLimiter(this.tag);
        // Scans from VERBOSE (2) up to ASSERT (7). If no level is loggable, the loop ends at 8,
        // which disables debug and verbose output.
        int logLevel = Log.VERBOSE;
        while (logLevel <= Log.ASSERT) {
            boolean result = Log.isLoggable(this.tag, logLevel);
            if (result) {
                // The lowest loggable level is the one kept
                break;
            }
            logLevel++;
        }
        this.logLevel = logLevel;
    }

    @Keep
    public void debug(@NonNull String message, @NonNull Object... params) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, format(message, params));
        }
    }

    @Keep
    public void errorWithCause(@NonNull String message, @NonNull Throwable cause,
                               @NonNull Object... params) {
        Log.e(tag, format(message, params), cause);
    }

    @Keep
    public void error(@NonNull String message, @NonNull Object... params) {
        Log.e(tag, format(message, params));
    }

    @Keep
    @NonNull
    public String format(@NonNull String message, @NonNull Object... params) {
        // Formatting runs only when parameters are given, so a message with a literal % and no
        // params is logged as is.
        if (params != null && params.length > 0) {
            message = String.format(Locale.US, message, params);
        }
        return messagePrefix.concat(message);
    }

    @Keep
    @NonNull
    public String getTag() {
        return tag;
    }

    @Keep
    public void info(@NonNull String message, @NonNull Object... params) {
        Log.i(tag, format(message, params));
    }

    @Keep
    public boolean isLoggable(int level) {
        // A level is enabled when it is at or above the cached lowest level. That level is read
        // once in the constructor, so later changes to the tag's log setting are not seen.
        return logLevel <= level;
    }

    @Keep
    public void verboseWithCause(@NonNull String message, @NonNull Throwable cause,
                                 @NonNull Object... params) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, format(message, params), cause);
        }
    }

    @Keep
    public void verbose(@NonNull String message, @NonNull Object... params) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, format(message, params));
        }
    }

    @Keep
    public void warn(@NonNull String message, @NonNull Object... params) {
        Log.w(tag, format(message, params));
    }

    @Keep
    public void wtfWithCause(@NonNull String message, @NonNull Throwable cause,
                             @NonNull Object... params) {
        Log.wtf(tag, format(message, params), cause);
    }

    @Keep
    public void wtf(@NonNull Throwable cause) {
        Log.wtf(tag, cause);
    }
}
