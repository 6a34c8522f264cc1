package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import okhttp3.HttpUrl;
import androidx.annotation.NonNull;

public class Utils {

    /**
     * Little-endian: {0x01, 0x02} gives 0x0201 = 513. Missing bytes count as zero, bytes after the
     * fourth are ignored, and an empty array gives 0.
     */
    public static int bytesToInt(@NonNull byte[] bytes) {
        int val = 0;
        for (int i = 0; i < 4  && i < bytes.length ; ++i) {
            // The & 0xFF stops negative bytes from sign-extending over the higher bytes.
            val |= (bytes[i] & 0xFF) << (i * 8);
        }
        return val;
    }

    /**
     * Throws IllegalArgumentException if expression is false.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static Boolean perfLogcatEnabled;

    /**
     * Checks if the Perf Logcat is enabled or not.
     *
     * @param context context used to fetch the meta data.
     * @return true, if the Perf Logcat is enabled.
     */
    public static boolean isPerfLogcatEnabled(@NonNull Context context) {
        // A successful lookup is cached in the static field. Failures are not cached, so they are
        // retried on every call.
        if (perfLogcatEnabled != null) {
            return perfLogcatEnabled;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo =
                    packageManager.getApplicationInfo(
                            context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            perfLogcatEnabled = bundle.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            Qe.e().a("No perf logcat meta data found " + e.getMessage());
            return false;
        }
        return perfLogcatEnabled;
    }

    /**
     * Clamp a long so it is bounded by int.MIN_VALUE and int.MAX_VALUE
     *
     * @param count long
     * @return the value clamped to the int range.
     */
    public static int clampToInt(long count) {
        if (count > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (count < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        } else {
            return (int) count;
        }
    }

    /**
     * Strips username, password, query and fragment from a URL.
     *
     * @param url URL in string.
     * @return sanitized URL, or the input if it cannot be parsed.
     */
    public static String sanitizeUrl(@NonNull String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return url;
        }

        // The empty username and password remove any credentials from the result.
        return httpUrl.newBuilder().username("").password("").query(null).fragment(null).toString();
    }

    public static String truncateUrl(String url, int maxlen) {
        if (url.length() <= maxlen) {
            return url;
        }

        if (url.charAt(maxlen) == '/') {
            return url.substring(0, maxlen);
        }

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return url.substring(0, maxlen);
        }

        int index = -1;
        String path = httpUrl.encodedPath();
        int lastSlash = path.lastIndexOf('/');
        // For a parsed HttpUrl this always holds, because encodedPath starts with '/'.
        if (lastSlash >= 0) {
            // seek from maxlen backward
            index = url.lastIndexOf('/', maxlen - 1);
        }

        return (index >= 0) ? url.substring(0, index) : url.substring(0, maxlen);
    }
}
