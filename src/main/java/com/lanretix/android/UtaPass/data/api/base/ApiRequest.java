/*
 * Runs Retrofit calls synchronously and turns each failure into an APIException. execute stores
 * the call so cancel can abort it while it runs, maps thrown exceptions to error codes, and passes
 * an unsuccessful response to throwIfError. throwIfError asks buildApiException to read the
 * server's error body into an APIError.
 */
package com.lanretix.android.UtaPass.data.api.base;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Response;

import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.common.crypto.Crypto;
import unnamed.ErrorResponse;
import com.google.gson.Gson;
import com.lanretix.android.UtaPass.data.api.util.parser.GsonParser;
import com.lanretix.android.UtaPass.data.api.util.parser.JsonParser;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import unnamed.StringUtils2;

public class ApiRequest {
    public Call call;

    public static final String TAG = "a";

    public <S> Response<S> execute(Call<S> call) throws APIException {
        Response<S> response = null;

        this.call = call;

        try {
            response = call.execute();
            // Cleared only when execute returns normally; if it throws, the field keeps the call
            // until the next execute.
            this.call = null;
        } catch (SocketTimeoutException e) {
            throw new APIException(APIException.ErrorCodes.TIMEOUT);
        } catch (IOException e) {
            e.printStackTrace();
            throw new APIException(APIException.ErrorCodes.NETWORK_ERROR);
        } catch (Exception e) {
            e.printStackTrace();
            throw new APIException(APIException.ErrorCodes.UNKNOWN_ERROR);
        }

        if (response != null && response.isSuccessful()) {
            return response;
        }

        throwIfError(response);

        // Not reached: throwIfError always throws for a null or unsuccessful response.
        return null;
    }

    public APIException buildApiException(final Response response) throws Exception {
        final JsonParser converter = new GsonParser(new Gson());
        ErrorResponse error = null;
        // With no error body, error stays null and the method throws at its end, which
        // throwIfError turns into a generic API_ERROR.
        if (response.errorBody() != null) {
            byte[] bytes = StringUtils2.readAllBytes(response.errorBody().byteStream());
            try{
                // The raw bytes are tried as JSON first; only on a syntax error are they decrypted
                // and parsed again. A second failure propagates to throwIfError.
                error = converter.fromJson(bytes, ErrorResponse.class);
            }catch (JsonSyntaxException e){
                // Body is not plain JSON; decrypt it first
                bytes = Crypto.getKC1Cipher().doFinal(bytes);
                error = converter.fromJson(bytes, ErrorResponse.class);
            }
        }
        // A non-empty errors list wins over the single error object, and only its first entry is
        // kept.
        if (error != null && error.errors != null && !error.errors.isEmpty()) {
            final ErrorResponse.ErrorDetail errorDetail = error.errors.get(0);
            final APIError ctx = new APIError(errorDetail.code, errorDetail.subCode,
                    errorDetail.title, errorDetail.message);
            return new APIException(ctx, APIException.ErrorCodes.API_ERROR);
        }

        if (error != null && error.error != null) {
            final APIError ctx = new APIError(error.error.code, error.error.subCode,
                    error.error.title, error.error.message);
            return new APIException(ctx, APIException.ErrorCodes.API_ERROR);
        }

        throw new Exception("Failed to parse the error entity.");
    }

    public void cancel() {
        // Does nothing when no call is stored or the call is already cancelled.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    public final <S> void throwIfError(final Response<S> response) throws APIException {
        if (response == null) {
            throw new APIException(APIException.ErrorCodes.UNKNOWN_ERROR);
        }

        if (response.isSuccessful()) {
            return;
        }

        APIException error;
        try {
            error = buildApiException(response);
        } catch (final Exception e) {
            // Any failure while reading, decrypting or parsing the body becomes API_ERROR with a
            // fixed message.
            error = new APIException("Unknown API error.", APIException.ErrorCodes.API_ERROR);
        }

        KKDebug.d(TAG, "API error: " + error.toString());
        throw error;
    }
}
