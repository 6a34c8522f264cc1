package unnamed;

import com.lanretix.android.lismo.emd.exception.EmdException;

/**
 * The {@code EmdSession} class represents an EMD session.
 * This class provides methods to manage and retrieve session-specific data
 * such as session ID, session key, CP URL, and ticket number.
 *
 */
public class EmdSession {

    /**
     * The fields are public, so assigning them directly skips the setters' logging and the
     * user-agent null default.
     */
    public static final String TAG = "Ws0";

    /**
     * Store session key.
     */
    public String sessionKey;

    /**
     * Store session ID.
     */
    public String sessionId;

    /**
     * Store CP URL.
     */
    public String storeUrl;

    /**
     * Store content ID.
     */
    public String contentId;

    /**
     * Store ticket number.
     */
    public String ticket;

    /**
     * Store user-agent string.
     */
    public String userAgent;
    /**
     * Store session is ready or not.
     */
    public boolean ready;

    /**
     * Constructor.
     */
    public EmdSession() {
        userAgent = "EMD/1.0";
        ready = false;
    }

    /**
     * Retrieves the session key.
     *
     * @return the session key string
     */
    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * Retrieves the session ID.
     *
     * @return the session ID string
     */
    public String getSessionId() {
        // Logs only whether the session ID is null; the value itself is masked as "****".
        EmdLog.logDebugFormatted(TAG, "getSessionId result : %s", sessionId == null ? null : "****");
        return sessionId;
    }

    /**
     * Retrieves the CP URL.
     *
     * @return the store URL string
     */
    public String getStoreUrl() {
        // The store URL, unlike the session ID and ticket, is logged in full.
        EmdLog.logDebugFormatted(TAG, "getStoreUrl result : %s", storeUrl);
        return storeUrl;
    }

    /**
     * Retrieves the content ID.
     *
     * @return the content ID string
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * Retrieves the ticket number.
     *
     * @return the ticket string
     */
    public String getTicket() {
        // The ticket is masked in the log the same way as the session ID.
        EmdLog.logDebugFormatted(TAG, "getTicket result : %s", ticket == null ? null : "****");
        return ticket;
    }

    /**
     * Retrieves the UserAgent string.
     *
     * @return UserAgent string
     */
    public String getUserAgent() {
        EmdLog.logVerbose(TAG, "getUserAgent = " + userAgent);
        return userAgent;
    }

    /**
     * Check session is ready or not.
     *
     * @return true or false.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Sets the session key.
     *
     * @param sessionKey the session key string to set
     */
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Sets the ready state.
     *
     * @param ready the ready state to set
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Sets the session ID.
     *
     * @param sessionId the session ID string to set
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        EmdLog.logDebugFormatted(TAG, "setSessionId result : %s", sessionId == null ? null : "****");
    }

    /**
     * Sets the CP URL.
     *
     * @param storeUrl the store URL string to set
     */
    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
        EmdLog.logDebugFormatted(TAG, "setStoreUrl result : %s", storeUrl);
    }

    /**
     * Sets the content ID.
     *
     * @param contentId the content ID string to set
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Sets the ticket number.
     *
     * @param ticket the ticket string to set
     */
    public void setTicket(String ticket) {
        this.ticket = ticket;
        EmdLog.logDebugFormatted(TAG, "setTicket result : %s", ticket == null ? null : "****");
    }

    /**
     * Sets UserAgent string.
     *
     * @param userAgent UserAgent string
     */
    public void setUserAgent(String userAgent) {
        // A null user agent falls back to "EMD/1.0", so this setter never stores null.
        if (userAgent != null) {
            EmdLog.logVerbose(TAG, "setUserAgent = " + userAgent);
            this.userAgent = userAgent;
        } else {
            EmdLog.logVerbose(TAG, "setUserAgent userAgent is null, default userAgent use");
            this.userAgent = "EMD/1.0";
        }
    }

    /**
     * Validates the session information.
     */
    public void validate() {
        // The URL is checked before the ticket, and only the first failure is thrown; the ready
        // flag plays no part in validation.
        if (!AppUtils.isValidUrl(storeUrl)) {
            EmdLog.logWarningFormatted(TAG, "validate storeURL is invalid : {%s}", storeUrl);
            throw new EmdException(ErrorCode.ERR_CD_EMPTY_CP_URL);
        }

        // Both null and empty tickets are rejected.
        if (ticket == null || ticket.isEmpty()) {
            EmdLog.logWarning(TAG, "validate Ticket is empty.");
            throw new EmdException(ErrorCode.ERR_CD_INVALID_TICKET_NUM);
        }
    }
}
