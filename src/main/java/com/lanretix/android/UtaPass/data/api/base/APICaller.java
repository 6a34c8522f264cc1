package com.lanretix.android.UtaPass.data.api.base;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanretix.android.UtaPass.common.crypto.Crypto;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.entity.ErrorEntity;
import com.lanretix.android.UtaPass.data.api.util.parser.GsonParser;
import com.lanretix.android.UtaPass.data.api.util.parser.JsonParser;
import com.lanretix.android.UtaPass.data.model.stream.APIError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A wrapper class around the native executor of @Retrofit2.
 * Its purpose is to catch the thrown exceptions and error responses
 * and parse them to {@link APIException}.
 *
 */

public class APICaller {

    private static final String TAG = "APICaller";

    private Call apiCall;

    /**
     * An exception filter for a call to a web service.
     * Delegate the call to @Retrofit2, and catch any exception thrown.
     * So that only declared exceptions will be thrown from this method.
     *
     * @param apiCall The API object of @Retrofit2
     * @param <S>     The type of the expected returned value
     * @return The returned value from the web
     * @throws APIException The delegated exception
     */
    public <S> Response<S> execute(Call<S> apiCall) throws APIException {
        Response<S> response = null;
        this.apiCall = apiCall;

        /* Execute the API call. */
        try {
            response = apiCall.execute();
            this.apiCall = null;
        } catch (SocketTimeoutException e) {
            /* Time out error. */
            throw new APIException(APIException.ErrorCodes.TIMEOUT);
        } catch (IOException e) {
            e.printStackTrace();
            throw new APIException(APIException.ErrorCodes.NETWORK_ERROR);
        } catch (Exception e) {
            e.printStackTrace();
            throw new APIException(APIException.ErrorCodes.UNKNOWN_ERROR);
        }

        /* Return the response if the execution was successful. */
        if (response != null && response.isSuccessful()) {
            return response;
        } else {
            parseErrorResponse(response);
            return null;
        }
    }

    /**
     * Select the right method to parse the specified type of error.
     *
     * @param response The error response from the API
     * @param <S>      The typed of response body
     * @throws APIException If an error occurs
     */
    private <S> void parseErrorResponse(Response<S> response) throws APIException {
        APIException apiException;
        if (response == null) {
            throw new APIException(APIException.ErrorCodes.UNKNOWN_ERROR);
        }

        /* No error has been received. This method will exit silently. */
        if (response.isSuccessful()) {
            return;
        }

        try {
            apiException = parseAPIError(response);
        } catch (Exception e) {
            apiException = new APIException("Unknown API error.",
                    APIException.ErrorCodes.API_ERROR);
        }

        KKDebug.w(TAG, "API error: " + apiException.toString());

        throw apiException;
    }

    /**
     * Let's try to parse the error response to a specific API error type.
     * If no type has been found, throw an exception.
     *
     * @param response The error response from the API
     * @return An APIException corresponding to the API error
     * @throws Exception If no specific API error type has been found for this response
     */
    public APIException parseAPIError(Response response) throws Exception {
        ErrorEntity errorEntity = null;

        JsonParser parser = new GsonParser(new Gson());

        if (response.errorBody() != null) {
            byte[] errorStringByte = TextUtil.getBytesFromInputStream(response.errorBody().byteStream());
            try {
                errorEntity = (ErrorEntity) parser.fromJson(errorStringByte, ErrorEntity.class);
            } catch (JsonSyntaxException exception) {
                /* The body is not plain JSON; decrypt it before parsing. */
                byte[] result = Crypto.getKC1Cipher().doFinal(errorStringByte);
                errorEntity = (ErrorEntity) parser.fromJson(result, ErrorEntity.class);
            }
        }

        if (errorEntity != null) {
            List<ErrorEntity.ErrorBean> errors = errorEntity.errors;
            if (errors != null && !errors.isEmpty()) {
                ErrorEntity.ErrorBean error = errorEntity.errors.get(0);
                APIError apiError = new APIError(
                        error.status,
                        error.code,
                        error.title,
                        error.detail
                );
                return new APIException(apiError, APIException.ErrorCodes.API_ERROR);
            }
        }

        if (errorEntity != null) {
            if (errorEntity.error != null) {
                ErrorEntity.ErrorBean error = errorEntity.error;
                APIError apiError = new APIError(
                        error.status,
                        error.code,
                        error.title,
                        error.detail
                );
                return new APIException(apiError, APIException.ErrorCodes.API_ERROR);
            }
        }
        /* No known error format has been found. */

        throw new Exception("Failed to parse the error entity.");
    }

    /**
     * Cancel the on-going API call, if any.
     */
    public void cancel() {
        if (apiCall != null && !apiCall.isCanceled()) {
            apiCall.cancel();
        }
    }
}
