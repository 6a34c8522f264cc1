package com.lanretix.android.UtaPass.data.api.ticket;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.net.HttpURLConnection;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallWrapper;
import unnamed.ApiParamsBuilder;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import unnamed.SidValidator;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;
import unnamed.TicketResponse;
import unnamed.TicketService;

public class TicketApiClient extends ApiCallWrapper {

    public TicketService ticketApi;
    public ApiParamsBuilder urlQuery;


    public TicketApiClient(ApiRequest apiCaller, TicketService ticketApi, ApiParamsBuilder urlQuery) {
        super(apiCaller);
        this.ticketApi = ticketApi;
        this.urlQuery = urlQuery;
    }

    /**
     * All three failures use code -103, the same code handleApiError gives server codes 1 to 3, so
     * callers cannot tell them apart by code.
     */
    private void validateParams(String sid, String contentId) throws APIException {
        if (StringUtils.isNullOrEmpty(sid))
            throw new APIException("sid is empty", -103);

        if (StringUtils.isNullOrEmpty(contentId))
            throw new APIException("content id is empty", -103);

        // The format check runs only after both emptiness checks have passed.
        if (!SidValidator.isValid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    public TicketResponse requestTicket(String sid, String encryptedSongId) throws APIException {

        // Runs before the query is built, so no request goes out with missing input.
        validateParams(sid, encryptedSongId);

        Map<String, String> urlQuery = this.urlQuery.buildQuery(sid);

        Call<TicketResponse> apiCall = ticketApi.requestTicket(urlQuery, encryptedSongId);

        Response<TicketResponse> ticketResponse = null;

        try {
            ticketResponse = apiCaller.executeApiCall(apiCall);
        } catch (APIException ae) {
            // handleApiError always throws, so ticketResponse is never left null past this block.
            handleApiError(ae);
        }

        checkTicketResponse(ticketResponse.body(), encryptedSongId);

        return ticketResponse.body();
    }

    /**
     * Always throws. Only -102 carries a server error whose status and code are read; any other
     * code becomes -107 "UNKNOWN_ERROR".
     */
    public final void handleApiError(APIException originException) throws TicketException {
        if (originException.getErrorCode() == -102) {
            APIError aRet = originException.getApiError();
            // status must be numeric text, or NumberFormatException escapes this method unchecked.
            int status = Integer.parseInt(aRet.status);
            switch (status) {
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    String altsError = aRet.code;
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
                    if (originException.getApiError().code.equals("1")) {
                        throw new TicketException(-108, aRet.message, aRet.description, originException);
                    } else if (originException.getApiError().code.equals("2")) {
                        throw new TicketException(TicketException.ErrorCodes.ERROR_TICKET_EXPIRED, aRet.message, aRet.description, originException);
                    }
                    // Also reached by a 400 response whose code is not 1 to 5, since 400 codes 1
                    // and 2 throw before the fall-through.
                    throw new TicketException(-107, aRet.message, aRet.description, originException);

                case HttpURLConnection.HTTP_NOT_FOUND:
                    throw new TicketException(-112, "UNKNOWN_UNAUTHORIZED_ERROR", "code=" + aRet.code, originException);

                default:
                    throw new TicketException(-107, "UNKNOWN_HTTP_ERROR", "status=" + aRet.status, originException);
            }
        }
        // Reached only when the error code is not -102, because every branch of the status switch
        // throws.
        throw new TicketException(-107, "UNKNOWN_ERROR", "ErrorCode=" + originException.getErrorCode(), originException);
    }

    /**
     * ticketEntity must not be null. A response with a ticket passes whatever result holds.
     */
    public final void checkTicketResponse(TicketResponse ticketEntity, String encryptedSongId) throws TicketException {
        if (ticketEntity.result == null && ticketEntity.ticket == null) {
            throw new TicketException(-107, "CHECK_TICKET_RESPONSE_ERROR", "");
        }

        // The first check ensures result is non-null when ticket is null, so result.status can be
        // read here; status itself must be non-null.
        if (ticketEntity.ticket == null && !ticketEntity.result.status.available) {
            throw new TicketException(TicketException.ErrorCodes.ERROR_TICKET_NOT_PURCHASED, ticketEntity.result.status.title, "", encryptedSongId);
        }
    }
}
