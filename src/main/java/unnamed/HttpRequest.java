/*
 * Sends an HTTPS GET and returns its status code and body. The URL and parameters are fixed at
 * construction, and headers are collected with addHeader before execute. execute joins the
 * parameters onto the URL through appendQuery and buildQuery, then opens the connection with
 * 10-second connect and read timeouts. It sends the headers and reads the body as UTF-8 with
 * readStream. The stream and connection are released in a finally block, so failures reach the
 * caller as IOException after cleanup.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {
    public static final String GET_METHOD = "GET";
    /**
     * In milliseconds; applied to both the connect timeout and the read timeout.
     */
    public static final int TIMEOUT_MS = 10000;
    public static final int BUFFER_SIZE = 8192;

    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        // A HashMap, so header order is not preserved and adding the same key twice keeps only the
        // last value.
        this.headers = new HashMap<>();
    }

    /**
     * Build the query parameter by using param.
     *
     * @param params params for request
     * @return Encoded query parameter.
     * @throws UnsupportedEncodingException If unsupported coding type is specified.
     */
    public final String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        // Only values are URL-encoded as UTF-8; keys are appended as given, and a null value
        // yields "key=". For example, {q="a b", n=null} gives "q=a+b&n=", in the map's iteration
        // order.
        StringBuilder result = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        // No param at all.
        if (!iterator.hasNext()) {
            return "";
        }

        // Process first input param.
        Map.Entry<String, String> entry = iterator.next();
        result.append(entry.getKey());
        result.append("=");
        result.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        // Process remaining param.
        while (iterator.hasNext()) {
            entry = iterator.next();
            result.append("&");
            result.append(entry.getKey());
            result.append("=");
            result.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }

        return result.toString();
    }

    /**
     * Append the query param to the url.
     *
     * @param baseUrl base url without query param.
     * @param params  parameter for request
     * @return url with query param.
     * @throws UnsupportedEncodingException If unsupported coding type is specified.
     */
    public final String appendQuery(String baseUrl,
                                    Map<String, String> params) throws UnsupportedEncodingException {
        // Examples with the query "b=2": "p" becomes "p?b=2", "p?a=1" becomes "p?a=1&b=2", and
        // "p?a=1&" becomes "p?a=1&b=2". An empty map returns baseUrl unchanged.
        final String queryParam = buildQuery(params);
        // URL without param.
        if (queryParam.isEmpty()) {
            return baseUrl;
        }

        // Has already append param.
        if (baseUrl.contains("?")) {
            // Has param at end.
            if (baseUrl.endsWith("&")) {
                return baseUrl + queryParam;
            } else {
                return baseUrl + "&" + queryParam;
            }
        } else {
            return baseUrl + "?" + queryParam;
        }
    }

    public HttpResponse execute() throws IOException {
        StrictModeGuard.check();
        // Assigned only inside the try. Any exception before that assignment skips the return, so
        // a returned HttpResponse always carries a status code actually read from the connection.
        int responseCode;
        String responseString = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;

        try {
            // Build request.
            String requestUrl = appendQuery(url, this.params);
            LogManager.getInstance().verbose("GET Request URL: " + requestUrl);
            // The cast requires an https URL; an http URL yields a plain HttpURLConnection and a
            // ClassCastException here.
            httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            httpsURLConnection.setReadTimeout(TIMEOUT_MS);
            httpsURLConnection.setConnectTimeout(TIMEOUT_MS);
            httpsURLConnection.setRequestMethod(GET_METHOD);

            // Add request headers.
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                // addRequestProperty adds rather than replaces, but each key appears only once
                // because headers is a map.
                httpsURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            httpsURLConnection.connect();

            // Processing response.
            responseCode = httpsURLConnection.getResponseCode();
            // HttpURLConnection throws IOException here for status 400 and above, so such
            // responses reach the caller as exceptions, not as an HttpResponse.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                responseString = readStream(inputStream);
            }
        } finally {
            // Runs on success and failure alike; the stream is closed before the connection is
            // disconnected.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }

        return new HttpResponse(responseCode, responseString);

    }

    /**
     * Returns this for chaining; a header takes effect only if it is added before execute.
     */
    public HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public HttpRequest addHeaderEntry(Map.Entry<String, String> entry) {
        return this.addHeader(entry.getKey(), entry.getValue());
    }

    /**
     * Decodes UTF-8 in 8192-char reads until end of stream. It does not close the stream;
     * execute's finally block does that.
     */
    public final String readStream(InputStream is) throws IOException {
        int readLength;
        StringBuilder builder = new StringBuilder();
        Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

        char[] buffer = new char[BUFFER_SIZE];
        while ((readLength = reader.read(buffer)) != -1) {
            builder.append(buffer, 0, readLength);
        }

        return builder.toString();
    }
}
