/*
 * Posts a non-DRM download settlement request to the store and turns the response body into
 * SongMetadata. execute copies the session's request state, activation settings, non-DRM
 * parameters and the metadata for requestId into fields. It then feeds doRequest's input stream
 * into doResponse. doRequest and getRequestParameters read those fields, so they only work after
 * execute has set them. Each failure path records a numeric return code for requestId on the
 * callback before the exception is rethrown, and the connection field lets execute close the
 * connection in its finally block.
 */
package unnamed;

import android.util.Log;

import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class KeepSettleDownloadTask {
    public static final String TAG;
    /**
     * Stays null until doRequest creates it, and execute closes it if it is set.
     */
    public EmdHttpConnection connection;
    public DownloadRequestState callback;
    public int requestId;
    public Session request;
    public SongMetadata albumInfo;
    public EmdLicenseInfo userInfo;
    public EmdSession settings;

    static {
        TAG = "ft0";
    }

    public KeepSettleDownloadTask() {
        this.connection = null;
    }

    public final SongMetadata parseResponse(byte[] responseBytes) throws IOException {
        SongMetadata metadata = new SongMetadata();
        // Holding the parser's shared lock means only one parse runs at a time across all
        // instances.
        synchronized (EmdMetadataParser.lock) {
            // new String uses the platform default charset to decode the body.
            EmdMetadataParser.parseDownloadUrl(new String(responseBytes), metadata);
        }
        return metadata;
    }

    public final InputStream doRequest() {
        EmdLog.logDebug(TAG, this.request.id + ":" + this.requestId + " doRequest Start");
        try {
            // The endpoint path is appended to the store URL, while the context, user agent and
            // timeout come from the session's request state.
            this.connection = new EmdHttpConnection(this.settings.getStoreUrl() + "/keep_settle_download_nondrm", this.request.getRequestState().getContext(), this.request.getRequestState().getUserAgent(), this.request.getRequestState().getConnectTimeout());
            // The t_param header is sent only when a content id exists.
            if (this.settings.getContentId() != null) {
                this.connection.setRequestHeader("t_param", this.settings.getContentId());
            }
            this.connection.post(getRequestParameters());
            InputStream inputStream = this.connection.getInputStream();
            EmdLog.logDebug(TAG, this.request.id + ":" + this.requestId + " doRequest End");
            return inputStream;
        } catch (EmdException e) {
            String errorCode = e.getErrorCode();
            StringBuilder sb = new StringBuilder();
            sb.append(this.request.id);
            sb.append("errCode = ");
            sb.append(errorCode);
            // Connect timeouts and HTTPS connection failures map to return code 0, unexpected
            // errors map to 29, and any other error code maps to 24.
            if (ErrorCode.ERR_CD_CP_CONNECT_TIME_OUT.code.equals(errorCode)) {
                this.callback.setThreadReturnCode(this.requestId, 0);
                sb.append(" ReturnCode = ");
                sb.append(0);
            } else if (ErrorCode.ERR_CD_CANT_CONNECT_HTTPS.code.equals(errorCode)) {
                this.callback.setThreadReturnCode(this.requestId, 0);
                sb.append(" ReturnCode = ");
                sb.append(0);
            } else if (ErrorCode.ERR_CD_UNEXPECTED.code.equals(errorCode)) {
                this.callback.setThreadReturnCode(this.requestId, 29);
                sb.append(" ReturnCode = ");
                sb.append(29);
            } else {
                this.callback.setThreadReturnCode(this.requestId, 24);
                sb.append(" ReturnCode = ");
                sb.append(24);
            }
            EmdLog.logSession(TAG, sb.toString(), this.request, this.requestId);
            // The same exception is rethrown after logging, so execute's finally block still
            // closes the connection.
            throw e;
        } catch (RuntimeException e2) {
            EmdLog.logWarning(TAG, this.request.id + ":" + this.requestId + " doRequest Exception:" + e2);
            EmdLog.logError(TAG, Log.getStackTraceString(e2));
            EmdLog.logSession(TAG, this.request.id + ":" + this.requestId + " doRequest Exception:" + e2, this.request, this.requestId);
            this.callback.setThreadReturnCode(this.requestId, 24);
            throw e2;
        }
    }

    public final SongMetadata doResponse(InputStream inputStream) {
        EmdLog.logDebug(TAG, this.request.id + ":" + this.requestId + " doResponse Start");
        try {
            byte[] array;
            try {
                // Reads the whole body into memory before anything is parsed.
                array = StreamUtils.readAll(inputStream);
            } catch (Throwable t) {
                // The stream is closed before the read failure is passed on
                inputStream.close();
                throw t;
            }
            // The stream is also closed on success, before the raw body is logged.
            inputStream.close();
            EmdLog.logSession(TAG, new String(array), this.request, this.requestId);
            SongMetadata resultList = parseResponse(array);
            EmdLog.logDebug(TAG, this.request.id + ":" + this.requestId + " doResponse End");
            return resultList;
        } catch (IOException e) {
            this.callback.setThreadReturnCode(this.requestId, 25);
            String message = this.request.id + "ReturnCode = 25" + "Exception = " + e;
            EmdLog.logSession(TAG, message, this.request, this.requestId);
            throw new EmdException(e, ErrorCode.ERR_CD_CANT_CONNECT_HTTP);
        } catch (RuntimeException e2) {
            EmdLog.logWarning(TAG, this.request.id + ":" + this.requestId + " doResponse Exception:" + e2);
            EmdLog.logError(TAG, Log.getStackTraceString(e2));
            EmdLog.logSession(TAG, this.request.id + "ReturnCode = 25" + "Exception = " + e2, this.request, this.requestId);
            this.callback.setThreadReturnCode(this.requestId, 25);
            throw e2;
        }
    }

    public SongMetadata execute(Session networkRequest, int requestId) {
        EmdLog.logDebug(TAG, networkRequest.id + ":" + requestId + " execute Start");
        this.request = networkRequest;
        this.requestId = requestId;
        this.callback = networkRequest.getRequestState();
        // These fields are set in order because albumInfo depends on userInfo.
        this.settings = this.callback.getActivationParameter();
        this.userInfo = this.callback.getNonDrmDownloadParameter();
        this.albumInfo = this.userInfo.getMetaData(requestId);
        // Clearing the field means a failure before doRequest creates a connection cannot make the
        // finally block close a connection left from an earlier call.
        this.connection = null;
        SongMetadata resultList;
        try {
            resultList = doResponse(doRequest());
        } finally {
            EmdHttpConnection httpConnection = this.connection;
            if (httpConnection != null) {
                httpConnection.close();
            }
        }
        EmdLog.logDebug(TAG, networkRequest.id + ":" + requestId + " execute End");
        return resultList;
    }

    public final Map<String, String> getRequestParameters() {
        EmdLog.logDebug(TAG, this.request.id + ":" + this.requestId + " getRequestParameter Start");
        // LinkedHashMap keeps insertion order, so the parameters are posted in the order they are
        // put.
        LinkedHashMap<String, String> keyValuePairs = new LinkedHashMap<String, String>();
        keyValuePairs.put("session_id", this.settings.getSessionId());
        keyValuePairs.put("ticket", this.settings.getTicket());
        keyValuePairs.put("user_id", this.userInfo.getUserId());
        keyValuePairs.put("album_product_id", this.albumInfo.getAlbumProductId());
        keyValuePairs.put("product_mmid", this.albumInfo.getProductMmid());
        EmdLog.logDebug(TAG, this.request.id + ":" + this.requestId + " getRequestParameter End");
        return keyValuePairs;
    }
}
