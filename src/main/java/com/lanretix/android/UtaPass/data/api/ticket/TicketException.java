/*
 * Exception for ticket failures that passes an error code and message to the base, plus a title
 * and either the encrypted song ID or the APIException it came from. Each constructor fills only
 * its own extra field, and the other fields keep their defaults.
 */
package com.lanretix.android.UtaPass.data.api.ticket;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import androidx.annotation.NonNull;

public class TicketException extends APIException {
    public static final long serialVersionUID = 6903925268159114213L;
    public String encryptedSongId = "";
    public String errorTitle = "";
    /**
     * Defaults to a fresh APIException with code -1, so toString can call
     * originApiException.toString() when a constructor without that argument was used.
     */
    public APIException originApiException = new APIException(-1);

    public String getEncryptedSongId() {
        return encryptedSongId;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public APIException getOriginApiException() {
        return originApiException;
    }

    public static class ErrorCodes extends APIException.ErrorCodes {
        public static final int ERROR_TICKET_NOT_PURCHASED = -301;     // ライセンス失敗
        public static final int ERROR_TICKET_EXPIRED = -302;           // 認証切れ
    }

    public TicketException(int errorCode, String errorTitle, String errorMessage) {
        super(errorMessage, errorCode);
        this.errorTitle = errorTitle;
    }

    public TicketException(int errorCode, String errorTitle, String errorMessage, String encryptedSongId) {
        super(errorMessage, errorCode);
        this.errorTitle = errorTitle;
        this.encryptedSongId = encryptedSongId;
    }

    public TicketException(int errorCode, String errorTitle, String errorMessage, APIException originApiException) {
        super(errorMessage, errorCode);
        this.errorTitle = errorTitle;
        this.originApiException = originApiException;
    }

    @NonNull
    @Override
    public String toString() {
        // Code and message come first, then the three extra fields, with the origin exception's
        // own toString nested at the end.
        return "TicketException(errorCode="+getErrorCode()+", errorMessage='"+getMessage()+"')"+
                "{encryptedSongId='" + encryptedSongId + '\'' +
                ", errorTitle='" + errorTitle + '\'' +
                ", originApiException=" + originApiException.toString() +
                '}';
    }
}
