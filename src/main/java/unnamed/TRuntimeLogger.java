package unnamed;

import android.os.Build;
import android.util.Log;

/**
 * Log.isLoggable receives the value level from android.util.Log: 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR.
 */
public final class TRuntimeLogger
{
    public static final int MAX_TAG_LENGTH = 23;
    
    public static final String LOG_PREFIX = "TRuntime.";
    
    /**
     * The result is capped at 23 characters. With the 9-character "TRuntime." prefix, only the
     * first 14 characters of s2 survive. For example, a 20-character s2 gives a 29-character tag,
     * which is cut to 23.
     */
    public static String joinAndTruncate(String s, final String s2) {
        String substring;
        final String s3 = substring = s + s2;
        if (s3.length() > 23) {
            substring = s3.substring(0, 23);
        }
        return substring;
    }
    
    public static void debug(final String s, final String s2) {
        final String tag = tag(s);
        // Formatting happens only after this check, so disabled levels never pay for
        // String.format.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, s2);
        }
    }
    
    public static void debugFormat(String format, final String s, final Object arg) {
        format = tag(format);
        if (Log.isLoggable(format, 3)) {
            Log.d(format, String.format(s, arg));
        }
    }
    
    public static void debugFormat(String format, final String s, final Object arg1, final Object arg2) {
        format = tag(format);
        if (Log.isLoggable(format, 3)) {
            Log.d(format, String.format(s, arg1, arg2));
        }
    }
    
    public static void debugFormatVarargs(final String s, final String s2, final Object... array) {
        final String tag = tag(s);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(s2, array));
        }
    }
    
    public static void error(final String s, final String s2, final Throwable t) {
        final String tag = tag(s);
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, s2, t);
        }
    }
    
    public static void infoFormat(String format, final String s, final Object arg) {
        format = tag(format);
        if (Log.isLoggable(format, 4)) {
            Log.i(format, String.format(s, arg));
        }
    }
    
    /**
     * Before API 26, Log.isLoggable throws IllegalArgumentException for tags longer than 23
     * characters, so the tag is truncated there.
     */
    public static String tag(final String s) {
        if (Build.VERSION.SDK_INT < 26) {
            return joinAndTruncate("TRuntime.", s);
        }
        return "TRuntime." + s;
    }
    
    public static void warnFormat(String format, final String s, final Object arg) {
        format = tag(format);
        if (Log.isLoggable(format, 5)) {
            Log.w(format, String.format(s, arg));
        }
    }
}
