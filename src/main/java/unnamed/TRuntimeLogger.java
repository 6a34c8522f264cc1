/*
 * Logging helpers that prefix each tag with "TRuntime." and write only when Log.isLoggable allows
 * that tag at the level used. Below API 26 the tag is cut to 23 characters, because isLoggable
 * throws on longer tags there; from API 26 the full tag is used. Formatting with String.format
 * runs only after the level check passes, so a disabled level costs no formatting.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class TRuntimeLogger
{
    /**
     * Longest tag allowed on platforms before API 26.
     */
    public static final int MAX_TAG_LENGTH = 23;
    
    public static final String LOG_PREFIX = "TRuntime.";
    
    /**
     * The result is capped at 23 characters. With the 9-character "TRuntime." prefix, only the
     * first 14 characters of suffix survive. For example, a 20-character suffix gives a
     * 29-character tag, which is cut to 23.
     */
    public static String joinAndTruncate(String prefix, final String suffix) {
        String substring;
        final String joined = substring = prefix + suffix;
        if (joined.length() > MAX_TAG_LENGTH) {
            substring = joined.substring(0, MAX_TAG_LENGTH);
        }
        return substring;
    }
    
    public static void debug(final String tagSuffix, final String message) {
        final String tag = tag(tagSuffix);
        // isLoggable permits INFO and above by default, so debug output appears only when a system
        // property lowers the level for this tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
    
    public static void debugFormat(String tag, final String format, final Object arg) {
        tag = tag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // A format that does not match its arguments throws here only when debug logging is
            // enabled for the tag.
            Log.d(tag, String.format(format, arg));
        }
    }
    
    public static void debugFormat(String tag, final String format, final Object arg1, final Object arg2) {
        tag = tag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg1, arg2));
        }
    }
    
    public static void debugFormatVarargs(final String tagSuffix, final String format, final Object... args) {
        final String tag = tag(tagSuffix);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }
    
    public static void error(final String tagSuffix, final String message, final Throwable throwable) {
        final String tag = tag(tagSuffix);
        if (Log.isLoggable(tag, Log.ERROR)) {
            // Log.e writes the throwable's stack trace together with the message.
            Log.e(tag, message, throwable);
        }
    }
    
    public static void infoFormat(String tag, final String format, final Object arg) {
        tag = tag(tag);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(format, arg));
        }
    }
    
    public static String tag(final String tagSuffix) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Example: the suffix "Scheduler" gives "TRuntime.Scheduler", 18 characters, which
            // stays whole on every version.
            return joinAndTruncate("TRuntime.", tagSuffix);
        }
        return "TRuntime." + tagSuffix;
    }
    
    public static void warnFormat(String tag, final String format, final Object arg) {
        tag = tag(tag);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, arg));
        }
    }
}
