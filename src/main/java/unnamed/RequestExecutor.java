/*
 * Performs one HTTP GET and returns the response body as a String. execute stores the session and
 * request id, doRequest opens an EmdHttpConnection with the session's timeouts and user agent and
 * returns its stream, and doResponse reads and closes that stream. execute must run first, because
 * both helpers read session and requestId from fields. It closes the connection afterwards and
 * turns any exception into a message string instead of throwing.
 */
package unnamed;

import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

public class RequestExecutor {
    public static final String TAG;
    public EmdHttpConnection connection;
    public Session session;
    public int requestId;

    /**
     * Constructor.
     */
    public RequestExecutor() {
        connection = null;
    }

    /**
     * Do HTTP Request.
     *
     * @param url url
     * @return <code>InputStream</code>
     */
    public InputStream doRequest(String url) {
        EmdLog.logDebug(TAG, session.name + ":" + requestId + " doRequest Start");
        InputStream inputStream;
        try {
            // Stored in the field so that execute's finally block can close it even when get or
            // getInputStream fails.
            connection = new EmdHttpConnection(url, session.getConnectionConfig().getConnectTimeout(),
                    session.getConnectionConfig().getReadTimeout(), session.getConnectionConfig().getUserAgent());
            connection.get();
            inputStream = connection.getInputStream();
        } catch (Exception e) {
            EmdLog.logErrorFormatted(TAG, session.name + ":" + requestId + " doRequest Exception", e);
            // Logged and rethrown; execute turns it into a failure string.
            throw e;
        }
        EmdLog.logDebug(TAG, session.name + ":" + requestId + " doRequest End");
        return inputStream;
    }

    /**
     * Do Response.
     *
     * @param inputStream input stream
     * @return response
     */
    @SneakyThrows
    public String doResponse(InputStream inputStream) {
        EmdLog.logDebug(TAG, session.name + ":" + requestId + " doResponse Start");
        try {
            byte[] bytes;
            try {
                bytes = StreamUtils.readAll(inputStream);
            } finally {
                // The stream is closed even when reading fails. An IOException from either step is
                // caught below.
                inputStream.close();
            }
            // Decoded with the platform default charset.
            String responseBody = new String(bytes);

            EmdLog.logSession(TAG, responseBody, session, requestId);
            EmdLog.logDebug(TAG, session.name + ":" + requestId + " doResponse End");

            return responseBody;
        } catch (IOException e) {
            EmdLog.logErrorFormatted(TAG,
                    session.name + ":" + requestId + " doResponse IOException", e);
            // Wrapped with ERR_CD_UNEXPECTED; execute still catches it and returns its message
            // inside the failure text.
            throw new EmdException(e, EmdErrorCode.ERR_CD_UNEXPECTED);
        } catch (Exception e) {
            EmdLog.logErrorFormatted(TAG,
                    session.name + ":" + requestId + " doResponse Exception", e);
            throw e;
        }
    }

    /**
     * Execute call status update API.
     *
     * @param session api session
     * @param url     url
     * @return update call status API response string
     */
    public String execute(Session session, String url, int requestId) {
        // session must be non-null, because it is dereferenced here before the try block.
        EmdLog.logDebug(TAG, session.name + ":" + requestId + " execute Start");

        this.session = session;
        this.requestId = requestId;
        // Cleared so that a connection left from an earlier call is not closed again when
        // doRequest fails before assigning a new one.
        connection = null;
        String responseBody;

        try {
            responseBody = doResponse(doRequest(url));
        } catch (Exception e) {
            // Any exception becomes this prefix followed by the exception message, which reads
            // "null" when the exception has none.
            responseBody = "Call status update API failed. " + e.getMessage();
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
        EmdLog.logDebug(TAG, session.name + ":" + requestId + " execute End");
        return responseBody;
    }

    static {
        TAG = "et0";
    }
}
