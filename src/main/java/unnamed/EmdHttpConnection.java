/*
 * Performs one HTTPS GET or form-encoded POST to a single URL and exposes the response body as a
 * stream. Callers set optional headers and resume fields, then call get or post. Each of these
 * runs prepare to open and configure the connection; post also builds and writes the body. connect
 * then checks the status and stores the headers and the body stream in shared fields. Failures are
 * turned into EmdException carrying an EmdErrorCode, and close releases the stream and the
 * connection.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * The user agent defaults to "EMD/1.0" unless a constructor supplies one. connection is created
 * anew by each prepare call and set back to null by close.
 */
public class EmdHttpConnection { public static final String TAG = "Bz3"; public String userAgent = "EMD/1.0"; public String url = null; public HttpsURLConnection connection = null;

    /**
     * Filled by connect from the response and cleared by close.
     */
    public Map<String, List<String>> responseHeaders = null;
    /**
     * Holds the response body after a successful connect, or the error stream briefly while
     * connect reads it. Callers read it through getInputStream, and close closes it.
     */
    public InputStream inputStream = null;

    // 継続ダウンロード対応
    public String ifMatch = null;
    /**
     * Sent as If-Range only when ifMatch is non-null.
     */
    public String ifRange = null;
    /**
     * Byte offset for the Range header. For example, 1000 gives "bytes=1000-", which asks for byte
     * 1000 to the end.
     */
    public int rangeStart = -1;
    /**
     * Extra headers applied last in prepare. They can therefore replace defaults such as
     * Content-Type, because setRequestProperty overwrites an earlier value for the same key.
     */
    public Map<String, String> requestProperties = new HashMap<>();
    public boolean useAuthorization = false;
    public String authorization;
    /**
     * Connect timeout of 30,000 ms; the read timeout is 600,000 ms (ten minutes).
     */
    public static final int CONNECT_TIMEOUT = 30 * 1000;

    public static final int READ_TIMEOUT = 10 * 60 * 1000;


    public EmdHttpConnection(String url, String userAgent) {
        // A null user agent keeps the "EMD/1.0" default.
        if (null != userAgent) {
            this.userAgent = userAgent;
        }
        this.url = url;
        EmdLog.debug(TAG, "URL : " + this.url);
    }

    public EmdHttpConnection(String url, String cmid, boolean useAuthorization, String authorization) {
        // The cmid argument is passed on as the user agent.
        this(url, cmid);
        this.useAuthorization = useAuthorization;
        this.authorization = authorization;
    }

    public static String urlEncode(String text) throws UnsupportedEncodingException {
        return URLEncoder.encode(text, "UTF-8");
    }

    /**
     * Releases the body stream, header map and connection, each set to null. A second call
     * therefore does nothing, and an IOException while closing the stream is only logged.
     */
    public void close() {
        EmdLog.debug(TAG, "close Start");
        if (inputStream != null) {
            try { inputStream.close(); } catch (IOException e) { EmdLog.info(TAG, "close IOException"); }
            inputStream = null;
        }
        if (responseHeaders != null) {
            responseHeaders = null;
        }
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
        EmdLog.debug(TAG, "close End");
    }

    public void get() {
        try {
            prepare();
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            AppUtils.logRequest(TAG, connection);
            connect();
        } catch (MalformedURLException ex) {
            EmdLog.error(TAG, "get URL is illegal. ");
            throw new EmdException(ex, EmdErrorCode.ERR_CD_EMPTY_CP_URL);
        } catch (SocketTimeoutException ex) {
            EmdLog.error(TAG, "get The HTTPS connection did the time-out.");
            throw new EmdException(ex, EmdErrorCode.ERR_CD_CP_CONNECT_TIME_OUT);
        } catch (IOException ex) {
            // A certificate failure arrives as an IOException whose cause is a
            // CertificateException; this case gets its own SSL error code.
            if (ex.getCause() instanceof CertificateException) {
                EmdLog.error(TAG, "Not trusted server certificate.");
                throw new EmdException(ex, EmdErrorCode.ERR_CD_SSL_CANT_CERTIFICAT);
            } else {
                EmdLog.error(TAG, "get The error occurred by the HTTPS communication. " + ex.getMessage());
                throw new EmdException(ex, EmdErrorCode.ERR_CD_CANT_CONNECT_HTTPS);
            }
        }
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    /**
     * Returns only the first value when the header repeats, logging all of them. It returns null
     * when the key is absent or has an empty list.
     */
    public String getResponseHeaderValue(String key) {
        List<String> values = getResponseHeaderValues(key);
        if (values != null && values.size() > 0) {
            String firstHeaderValue = values.get(0);
            if (values.size() > 1) {
                EmdLog.debug(TAG, "getResponseHeaderValue Multiple HeaderValues");
                for (String headerValue : values) { EmdLog.debug(TAG, "getResponseHeaderValue " + key + " = " + headerValue); }
            }
            return firstHeaderValue;
        } else {
            EmdLog.debug(TAG, "getResponseHeaderValue " + key + " is not found");
            return null;
        }
    }

    public final List<String> getResponseHeaderValues(String key) {
        // Reads the header map that connect stored from the response.
        return responseHeaders.get(key);
    }

    /**
     * Joins entries as URL-encoded key=value pairs separated by "&", in the map's iteration order.
     * For example, {a: "x y", b: "1"} can give "a=x+y&b=1". An empty map yields "", while a null
     * map yields null.
     */
    public final String buildRequestBody(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            for (String key : params.keySet()) {
                if (builder.length() != 0) { builder.append("&"); }
                try {
                    builder.append(urlEncode(key));
                    builder.append("=");
                    builder.append(urlEncode(params.get(key)));
                } catch (UnsupportedEncodingException ex) {
                    EmdLog.error(TAG, "setRequestBody failed UnsupportedEncodingException : " + ex.getMessage());
                    throw new EmdException(ex, EmdErrorCode.ERR_CD_INVALID_PARAMETER);
                }
            }
            String result = builder.toString();
            EmdLog.debug(TAG, "RequestBodyString = " + result);
            return result;
        } else {
            EmdLog.debug(TAG, "RequestBodyString is null");
            return null;
        }
    }

    public void post(Map<String, String> params) {
        try {
            prepare();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            AppUtils.logRequest(TAG, connection);
            String requestBody = buildRequestBody(params);
            // The body is written before connect, because reading the response code completes the
            // request. A null body is sent as an empty string.
            sendRequestBody(requestBody != null ? requestBody : "");
            connect();
        } catch (MalformedURLException ex) {
            EmdLog.error(TAG, "post URL is illegal. ");
            throw new EmdException(ex, EmdErrorCode.ERR_CD_EMPTY_CP_URL);
        } catch (SocketTimeoutException ex) {
            EmdLog.error(TAG, "post The HTTPS connection did the time-out.");
            throw new EmdException(ex, EmdErrorCode.ERR_CD_CP_CONNECT_TIME_OUT);
        } catch (IOException ex) {
            if (ex.getCause() instanceof CertificateException) {
                EmdLog.error(TAG, "Not trusted server certificate.");
                throw new EmdException(ex, EmdErrorCode.ERR_CD_SSL_CANT_CERTIFICAT);
            } else {
                EmdLog.error(TAG, "post The error occurred by the HTTP communication. " + ex.getMessage());
                throw new EmdException(ex, EmdErrorCode.ERR_CD_CANT_CONNECT_HTTPS);
            }
        }
    }

    public final void prepare() throws IOException {
        EmdLog.debug(TAG, "prepare");
        // The cast requires an https URL. The opened connection is wrapped by Firebase Performance
        // instrumentation before being configured.
        connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        connection.setUseCaches(false);
        connection.setRequestProperty("User-Agent", userAgent);
        connection.setRequestProperty("Content-Type", "text/plain;");
        // Identity encoding asks the server not to compress the body, and "Connection: close"
        // prevents keep-alive reuse.
        connection.setRequestProperty("Accept-Encoding", "identity");
        connection.setRequestProperty("Connection", "close");
        if (useAuthorization) {
            connection.setRequestProperty("Authorization", authorization);
        }
        // A non-null ifMatch switches on all three resume headers together, so
        // setResumeRequestHeaders must be called before get or post.
        if (ifMatch != null) {
            connection.setRequestProperty("If-Match", ifMatch);
            connection.setRequestProperty("If-Range", ifRange);
            String range = "bytes=" + rangeStart + "-"; connection.setRequestProperty("Range", range);
        }
        if (!requestProperties.isEmpty()) {
            for (String key : requestProperties.keySet()) { connection.setRequestProperty(key, requestProperties.get(key)); }
        }
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        EmdLog.info(TAG, "connect timeout = " + connection.getConnectTimeout());
        EmdLog.info(TAG, "read timeout = " + connection.getReadTimeout());
    }

    public final void connect() throws IOException {
        // getResponseCode sends the request and waits for the reply. A timeout here surfaces as
        // SocketTimeoutException in get or post.
        int responseCode = connection.getResponseCode();
        responseHeaders = connection.getHeaderFields();
        AppUtils.logResponse(TAG, connection);
        EmdLog.debugFormat(TAG, "Status Code : %d", responseCode);
        // Only 200 and 206 are accepted; 206 is the partial-content reply to a Range request.
        if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_PARTIAL) {
            String errorMsg = String.format(Locale.getDefault(), "Invalid status code{%d}.", responseCode);
            ByteArrayOutputStream errorOut = new ByteArrayOutputStream();
            // The error body is read in 8192-byte chunks and decoded with the platform default
            // charset. For example, a 404 with body "gone" gives "Invalid status
            // code{404}.\nErrorStream = gone".
            byte[] data = new byte[8192]; inputStream = connection.getErrorStream();
            try {
                int len;
                // The error stream is null when the server sent no error body
                while (inputStream != null && (len = inputStream.read(data)) >= 0) { errorOut.write(data, 0, len); }
                String errorStreamData = new String(errorOut.toByteArray());
                if (errorStreamData.length() != 0) { errorMsg += "\nErrorStream = "; errorMsg += errorStreamData; }
            } finally {
                EmdLog.info(TAG, errorMsg);
                // The error stream is closed and inputStream reset to null, so no error body is
                // left for getInputStream after the exception.
                errorOut.flush(); if (inputStream != null) { inputStream.close(); } errorOut.close(); inputStream = null;
            }
            throw new EmdException(errorMsg, EmdErrorCode.ERR_CD_INVALID_RES_CODE);
        } else {
            inputStream = connection.getInputStream();
        }
    }

    /**
     * Writes the body as UTF-8 bytes and closes both streams in finally. An IOException maps to
     * ERR_CD_CANT_CONNECT_HTTPS.
     */
    public final void sendRequestBody(String requestBodyString) { EmdLog.debug(TAG, "sendRequestBody Start"); try { OutputStream outputStream = connection.getOutputStream(); BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream); EmdLog.info(TAG, "RequestBody = " + requestBodyString); try { bufferedOutputStream.write(requestBodyString.getBytes(Charset.forName("UTF-8"))); } finally { bufferedOutputStream.flush(); outputStream.flush(); bufferedOutputStream.close(); outputStream.close(); } } catch (UnsupportedEncodingException ex) { EmdLog.error(TAG, "sendRequestBody failed UnsupportedEncodingException : " + ex.getMessage()); throw new EmdException(ex, EmdErrorCode.ERR_CD_INVALID_PARAMETER); } catch (IOException ex) { EmdLog.error(TAG, "sendRequestBody failed IOException : " + ex.getMessage()); throw new EmdException(ex, EmdErrorCode.ERR_CD_CANT_CONNECT_HTTPS); } EmdLog.debug(TAG, "sendRequestBody End"); }

    /**
     * Takes effect on the next prepare; a repeated key replaces the earlier value.
     */
    public void setRequestHeader(String key, String value) {
        requestProperties.put(key, value);
    }
    
    /**
     * Stores the resume values that prepare turns into If-Match, If-Range and Range headers.
     */
    public void setResumeRequestHeaders(String ifMatch, String ifRange, int rangeStart) {
        this.ifMatch = ifMatch;
        this.ifRange = ifRange;
        this.rangeStart = rangeStart;
        EmdLog.debug(TAG, "setResumeRequestHeaders If-Match = " + this.ifMatch
                + " If-Range = " + this.ifRange + " Range = " + this.rangeStart);
    }
}
