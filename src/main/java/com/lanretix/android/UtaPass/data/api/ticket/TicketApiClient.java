/*
 * Requests a playback ticket for an encrypted song ID and turns call failures into
 * TicketException. requestTicket checks the sid and song ID, builds query parameters from the sid
 * through URLQuery, and runs the Retrofit call through the shared apiCaller. A failed call goes to
 * handleApiError, which maps the API error's HTTP status and code to a ticket error code and never
 * returns normally. A returned body goes to checkTicketResponse, which refuses bodies without
 * ticket data.
 */
package com.lanretix.android.UtaPass.data.api.ticket;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.APICaller;

import java.net.HttpURLConnection;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity;
import com.lanretix.android.UtaPass.data.api.TicketAPI;

public class TicketApiClient extends RetrofitAPIClient {

    public TicketAPI ticketApi;
    public URLQuery urlQuery;


    public TicketApiClient(APICaller apiCaller, TicketAPI ticketApi, URLQuery urlQuery) {
        super(apiCaller);
        this.ticketApi = ticketApi;
        this.urlQuery = urlQuery;
    }

    /**
     * Each failed check throws code -103 with a message naming the field; isNullOrEmpty catches
     * null and empty first, so isValidSid only sees non-empty sids.
     */
    private void validateParams(String sid, String contentId) throws APIException {
        if (StringUtils.isNullOrEmpty(sid))
            throw new APIException("sid is empty", -103);

        if (StringUtils.isNullOrEmpty(contentId))
            throw new APIException("content id is empty", -103);

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    public TicketEntity requestTicket(String sid, String encryptedSongId) throws APIException {

        validateParams(sid, encryptedSongId);

        // This local map shadows the urlQuery field, which is only the builder.
        Map<String, String> urlQuery = this.urlQuery.createNewTicketGetParams(sid);

        Call<TicketEntity> apiCall = ticketApi.getNewTicket(urlQuery, encryptedSongId);

        Response<TicketEntity> ticketResponse = null;

        // handleApiError throws on every path, so reaching checkTicketResponse means the call
        // returned and ticketResponse is set.
        try {
            ticketResponse = apiCaller.execute(apiCall);
        } catch (APIException ae) {
            handleApiError(ae);
        }

        // The check runs before the body is returned, so a body without ticket data never reaches
        // the caller.
        checkTicketResponse(ticketResponse.body(), encryptedSongId);

        return ticketResponse.body();
    }

    /**
     * Only an exception with code -102 has its APIError inspected. Every other code becomes -107
     * with the original code in the message; for example -5 gives "ErrorCode=-5". Each thrown
     * TicketException keeps the original exception.
     */
    public final void handleApiError(APIException originException) throws TicketException {
        if (originException.getErrorCode() == -102) {
            APIError aRet = originException.getApiError();
            int status = Integer.parseInt(aRet.status);
            switch (status) {
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    String altsError = aRet.code;
                    // For 400, codes 1, 2 and 3 map to -103, 4 to -108 and 5 to -111. Any other
                    // code leaves this switch and runs the 401 checks below.
                    switch (altsError) {
                        case "1":
                            throw new TicketException(-103, aRet.message, aRet.description, originException);

                        case "2":
                            throw new TicketException(-103, aRet.message, aRet.description, originException);

                        case "3":
                            throw new TicketException(-103, aRet.message, aRet.description, originException);

                        case "5":
                            throw new TicketException(-111, aRet.message, aRet.description, originException);

                        case "4":
                            throw new TicketException(-108, aRet.message, aRet.description, originException);

                        default:
                            break;
                    }
                    // 未対応のコードは 401 と同じ判定へフォールスルー
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    // After a fall-through from 400 the code is never 1 or 2, since those threw
                    // above, so such errors end as -107; for example status 400 with code "9"
                    // gives -107. A real 401 maps code 1 to -108 and code 2 to -302.
                    if (originException.getApiError().code.equals("1")) {
                        throw new TicketException(-108, aRet.message, aRet.description, originException);
                    } else if (originException.getApiError().code.equals("2")) {
                        throw new TicketException(TicketException.ErrorCodes.ERROR_TICKET_EXPIRED, aRet.message, aRet.description, originException);
                    }
                    throw new TicketException(-107, aRet.message, aRet.description, originException);

                // 404 maps to -112 with the API code in the message; any other status maps to -107
                // with the status in the message.
                case HttpURLConnection.HTTP_NOT_FOUND:
                    throw new TicketException(-112, "UNKNOWN_UNAUTHORIZED_ERROR", "code=" + aRet.code, originException);

                default:
                    throw new TicketException(-107, "UNKNOWN_HTTP_ERROR", "status=" + aRet.status, originException);
            }
        }
        throw new TicketException(-107, "UNKNOWN_ERROR", "ErrorCode=" + originException.getErrorCode(), originException);
    }

    /**
     * ticketEntity must not be null. A response with ticket data passes whatever error holds.
     */
    public final void checkTicketResponse(TicketEntity ticketEntity, String encryptedSongId) throws TicketException {
        // A body with neither field gets -107 with an empty message.
        if (ticketEntity.error == null && ticketEntity.data == null) {
            throw new TicketException(-107, "CHECK_TICKET_RESPONSE_ERROR", "");
        }

        // The first check ensures error is non-null when data is null, so error.title can be
        // read here. A response without ticket data is refused as not purchased.
        if (ticketEntity.data == null) {
            // The song ID is stored in the exception and can be read back through
            // getEncryptedSongId.
            throw new TicketException(TicketException.ErrorCodes.ERROR_TICKET_NOT_PURCHASED, ticketEntity.error.title, "", encryptedSongId);
        }
    }
}
