/*
 * Builds and reads HTTP details for the Synapse API calls. Query parameters are added to URLs with
 * Android's Uri.Builder, and the User-Agent header is built from the package version code and the
 * OS release. Response headers are scanned for an Expires date and for the synapse_kddi_uuid
 * cookie. The methods are static and keep no state, and the parsers return 0 or an empty result
 * when the response or its header list is null.
 */
package com.sybedor.synapse.kddi.android.library.api.kddi;

import android.net.Uri;
import android.os.Build;

import com.sybedor.synapse.kddi.android.library.http.Header;
import com.sybedor.synapse.kddi.android.library.http.Response;
import com.sybedor.synapse.kddi.android.library.util.Logr;
import com.sybedor.synapse.kddi.android.library.util.PackageInfoUtils;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class for Api classes.
 */
public final class ApiUtils {

    private ApiUtils() {
    }

    /**
     * Returns the url with one encoded query parameter added, or the url unchanged when name or
     * value fails the null-or-empty check or the builder yields null.
     */
    public static String addParameter(String url, String name, String value) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (!StringUtils.hasNullOrEmpty(name, value)) {
            Uri builtUrl = builder.appendQueryParameter(name, value).build();
            if (builtUrl != null) {
                return builtUrl.toString();
            }
        }
        return url;
    }

    /**
     * Adds each entry that passes the null-or-empty check, in the map's iteration order, and skips
     * the rest, so an empty map only round-trips the url through Uri.
     */
    public static String addParameters(String url, Map<String, String> parameters) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : parameters.entrySet()) {
            String name = param.getKey();
            String value = param.getValue();
            if (!StringUtils.hasNullOrEmpty(name, value)) {
                builder.appendQueryParameter(name, value);
            }
        }
        Uri builtUrl = builder.build();
        return builtUrl == null ? url : builtUrl.toString();
    }

    public static Header createUserAgentHeader() {
        return new Header("User-Agent", createUserAgentValue());
    }

    private static String createUserAgentValue() {
        int versionCode = PackageInfoUtils.getVersionCode();
        String releaseVersion = Build.VERSION.RELEASE;
        // For version code 12 and release 13 this yields "Synapse/12 (Android; 13) KDDI/12"; the
        // same code fills both product tokens.
        return "Synapse/" + versionCode + " (Android; " + releaseVersion + ") KDDI/" + versionCode;
    }

    public static long parseExpiresFromResponse(Response response) {
        if (response == null) {
            return 0;
        }

        final List<Header> headers = response.getHeaders();

        if (headers == null) {
            return 0;
        }

        long result = 0;
        for (Header header : headers) {
            String name = header.getName();
            // Header names are matched case-insensitively, and the English locale keeps
            // lowercasing independent of the device locale. Only the first Expires header is read,
            // and an unparsable value gives 0.
            if (!StringUtils.isNullOrEmpty(name) && name.toLowerCase(Locale.ENGLISH).equals("expires")) {
                result = StringUtils.parseExpiresDateString(header.getValue(), 0L);
                break;
            }
        }
        return result;
    }

    public static CookieResponseSet parseSynapseUuidFromResponse(Response response) {
        CookieResponseSet responseSet = new CookieResponseSet("", 0L);
        if (response == null) {
            return responseSet;
        }

        final List<Header> headers = response.getHeaders();

        if (headers == null) {
            return responseSet;
        }

        // Each Set-Cookie header is processed in turn, so a uuid or expiry found in a later header
        // overwrites an earlier one. A field that is never found keeps its initial empty uuid or 0
        // expiry.
        for (Header header : headers) {
            String name = header.getName();
            if (!StringUtils.isNullOrEmpty(name) && name.toLowerCase(Locale.ENGLISH).equals("set-cookie")) {
                String headerValue = header.getValue();
                try {
                    String[] params = headerValue.split(";");
                    for (String param : params) {
                        if (param.contains("synapse_kddi_uuid=")) {
                            // For the segment " synapse_kddi_uuid=abc" only the text after the
                            // key, "abc", is stored.
                            final String synapse_kddi_uuid = param.substring(param.indexOf("synapse_kddi_uuid=") + "synapse_kddi_uuid=".length(), param.length());
                            Logr.d("parseSynapseUuidFromResponse", "synapse_kddi_uuid = " + synapse_kddi_uuid);
                            responseSet.setSynapseUuid(synapse_kddi_uuid);
                        }
                        if (param.contains("expires=")) {
                            final String expires = param.substring(param.indexOf("expires=") + "expires=".length(), param.length());
                            final long expiresLong = StringUtils.parseExpiresDateString(expires, 0L);
                            Logr.d("parseSynapseUuidFromResponse", "expires = " + expires + " (" + expiresLong + ")");
                            responseSet.setExpires(expiresLong);
                        }
                    }
                } catch (NullPointerException | IndexOutOfBoundsException ex) {
                    // A null header value ends the whole scan, and the fields set from earlier
                    // headers are returned.
                    break;
                }
            }
        }
        return responseSet;
    }
}
