/*
 * Exception for failed API calls that pairs an int code from ErrorCodes with an APIError.
 * Constructors set the code and may add a message or an APIError. Because m_apiError starts as a
 * placeholder, getters return non-null unless a caller passes or assigns null. equals and hashCode
 * use both values, and toString prints both.
 */
package com.lanretix.android.UtaPass.data.api.base;

import com.lanretix.android.UtaPass.data.model.stream.APIError;

/**
 * Carries an API-layer failure as a code from ErrorCodes plus an APIError with server-side
 * details.
 */
public class APIException extends Exception {
    /**
     * Exception's no-argument constructor runs here, so getMessage stays null, as it does with the
     * int-only constructor.
     */
    public APIException(APIError p_apiError, int p_errorCode) {
        m_apiError = p_apiError;
        this.m_errorCode = p_errorCode;
    }

    public APIException(String message, int p_errorCode) {
        super(message);

        m_errorCode = p_errorCode;
    }

    public APIException(int p_errorCode) {
        m_errorCode = p_errorCode;
    }

    // Hidden from Kotlin: with getAPIError beside it, Kotlin's `apiError` property would be ambiguous.
    @kotlin.Deprecated(message = "Kotlin callers use apiError or getAPIError()", level = kotlin.DeprecationLevel.HIDDEN)
    public APIError getApiError() {
        return m_apiError;
    }

    public APIError getAPIError() {
        return m_apiError;
    }

    public int getErrorCode() {
        return m_errorCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        APIException that = (APIException) o;

        if (m_errorCode != that.m_errorCode) return false;
        // Null-safe compare: two exceptions with null APIErrors and the same code count as equal.
        return m_apiError != null ? m_apiError.equals(that.m_apiError) : that.m_apiError == null;

    }

    @Override
    public int hashCode() {
        int result = m_errorCode;
        // Combines both fields as equals does, so equal exceptions hash alike. Example: code -102
        // with a null APIError gives 31 × -102 = -3162.
        result = 31 * result + (m_apiError != null ? m_apiError.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        if (m_apiError != null) {
            return "APIException{" +
                    "errorCode=" + m_errorCode +
                    ", apiError=" + m_apiError.toString() +
                    '}';
        } else {
            // Only reached when m_apiError was set to null, by the first constructor or by direct
            // assignment.
            return "APIException{errorCode=" + m_errorCode + "}";
        }
    }

    /**
     * Initializers run before each constructor body, so constructors without an APIError keep
     * this placeholder instead of null.
     */
    public APIError m_apiError = new APIError("-1", "-1", "", "");
    public int m_errorCode = 0;

    public static class ErrorCodes {

        /**
         * ApiRequest uses TIMEOUT, NETWORK_ERROR, UNKNOWN_ERROR and API_ERROR.
         */
        public static final int
                NETWORK_ERROR = -101,
                API_ERROR = -102,
                ERROR_103 = -103,
                ERROR_104 = -104,
                ERROR_105 = -105,
                ERROR_106 = -106,
                UNKNOWN_ERROR = -107,
                ERROR_108 = -108,
                TIMEOUT = -109,
                ERROR_110 = -110,
                ERROR_111 = -111,
                ERROR_112 = -112;
    }
}
