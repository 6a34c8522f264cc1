/*
 * Static helpers with no shared state: big-endian bytes to int, current time formatting, SHA-256
 * hex hashing, a percent label, URL prefix checks, a connected Wi-Fi test, and HTTPS header dumps.
 * The two HTTPS loggers return at once unless EmdLog.isDebugEnabled() is true.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class AppUtils {

    /**
     * Both tags hold the same value; TAG is used for the error log and LOG_TAG for the verbose
     * traces.
     */
    public static final String TAG = "Ys0";
    public static final String LOG_TAG = "Ys0";

    /**
     * Reads the bytes big-endian, shifting the total left 8 bits per byte, so {0x01, 0x02} gives
     * 258 and an empty array gives 0; past four bytes the leading ones are shifted out.
     */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value <<= 8;
            // Masking stops a byte such as 0xFF from sign-extending to -1.
            value += b & 0xFF;
        }
        return value;
    }

    /**
     * Builds a new SimpleDateFormat per call in the default locale and time zone; an invalid
     * pattern throws IllegalArgumentException.
     */
    public static String getCurrentTimeFormat(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String currentTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        EmdLog.logVerboseFormatted(LOG_TAG, "getCurrentTimeFormat result : %s", currentTime);
        return currentTime;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns 64 lowercase hex characters, or null if SHA-256 is unavailable; a null target throws
     * NullPointerException.
     */
    public static String getDigestSha256(String target) {
        StringBuilder sb = new StringBuilder();
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            EmdLog.logError(TAG, Log.getStackTraceString(e));
            return null;
        }
        messageDigest.update(target.getBytes());
        for (byte b : messageDigest.digest()) {
            String byteStr = Integer.toHexString(b & 255);
            // toHexString drops leading zeros, so 0x0A gives "a", padded here to "0a".
            if (byteStr.length() == 1) {
                sb.append('0');
                sb.append(byteStr);
            } else {
                sb.append(byteStr);
            }
        }
        return sb.toString();
    }

    public static String getNotifyTextDlProgress(int progress) {
        String result = StringUtil.joinStrings(String.valueOf(progress), "%");
        EmdLog.logVerboseFormatted(LOG_TAG, "getNotifyTextDlProgress result : %s", result);
        return result;
    }

    public static boolean isValidUrl(String urlStr) {
        boolean result;
        if (StringUtil.isEmpty(urlStr)) {
            return false;
        }
        result = urlStr.startsWith("http:") || urlStr.startsWith("https:");
        EmdLog.logVerboseFormatted(LOG_TAG, "isValidUrl result : %s", result);
        EmdLog.logVerboseFormatted(LOG_TAG, "isValidUrl urlStr : %s", urlStr);
        return result;
    }

    /**
     * True only for a connected active network with Wi-Fi transport; a mobile-only connection, no
     * active network or no ConnectivityManager gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            boolean hasWifi = false;
            if (networkCapabilities != null) {
                // transport type 1 is Wi-Fi
                hasWifi = networkCapabilities.hasTransport(1);
            }
            if (activeNetwork != null && activeNetwork.isConnected() && hasWifi) {
                return true;
            }
        }
        return false;
    }

    /**
     * Request properties can only be read before the connection is made, so call this before
     * connecting.
     */
    public static void logHttpsRequest(String logTag, HttpsURLConnection conn) {
        if (!EmdLog.isDebugEnabled()) {
            return;
        }
        EmdLog.logDebug(logTag, "Send HTTPS Request.");
        if (conn != null) {
            EmdLog.logVerbose(logTag, "===== HTTPS Request Information =====");
            EmdLog.logVerboseFormatted(logTag, "URL : %s", conn.getURL());
            EmdLog.logVerboseFormatted(logTag, "Method : %s", conn.getRequestMethod());
            Map<String, List<String>> requestProperties = conn.getRequestProperties();
            if (requestProperties != null) {
                for (String key : requestProperties.keySet()) {
                    Iterator<String> iterator = requestProperties.get(key).iterator();
                    while (iterator.hasNext()) {
                        EmdLog.logVerboseFormatted(logTag, "%s : %s", key, iterator.next());
                    }
                }
            }
            EmdLog.logVerbose(logTag, "====================================");
        }
    }

    /**
     * getHeaderFields connects if needed; the status line is listed under a null key, printed as
     * "null".
     */
    public static void logHttpsResponse(String logTag, HttpsURLConnection conn) {
        if (!EmdLog.isDebugEnabled()) {
            return;
        }
        EmdLog.logDebug(logTag, "Receive HTTPS Response.");
        if (conn != null) {
            EmdLog.logVerbose(logTag, "===== HTTPS Response Information =====");
            Map<String, List<String>> headerFields = conn.getHeaderFields();
            if (headerFields != null) {
                for (String key : headerFields.keySet()) {
                    Iterator<String> iterator = headerFields.get(key).iterator();
                    while (iterator.hasNext()) {
                        EmdLog.logVerboseFormatted(logTag, "%s : %s", key, iterator.next());
                    }
                }
            }
            EmdLog.logVerbose(logTag, "=====================================");
        }
    }
}
