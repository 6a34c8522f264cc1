package com.lanretix.android.UtaPass.data.api.base;

import com.lanretix.android.UtaPass.data.model.stream.APIError;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A API Caller class that inherits from  {@link APICaller}.
 * It executes calls like a {@link APICaller} while calls remain under
 * the error threshold, and then throws an {@link APIException}
 * built from its {@link APIError}.
 *
 */
public class HttpErrorAPICaller extends APICaller {

    private APIError apiError;
    private int errorThreshold;

    public HttpErrorAPICaller(APIError apiError) {
        this.apiError = apiError;
        this.errorThreshold = 0;
    }

    public static HttpErrorAPICaller InternalServerError() {
        APIError error = new APIError(
                "500",
                "0",
                "Internal Server Error",
                "Unknown error."
        );
        return new HttpErrorAPICaller(error);
    }

    public static HttpErrorAPICaller ServiceUnavailable() {
        APIError error = new APIError(
                "503",
                "1",
                "Service Unavailable",
                "The servers are down for maintenance, please try again later."
        );
        return new HttpErrorAPICaller(error);
    }

    /**
     * Throw the configured API error once the threshold has run out,
     * otherwise decrease the threshold and execute the call.
     *
     * @param apiCall The API object of @Retrofit2
     * @return The returned value from the web
     * @throws APIException The delegated exception
     */
    @Override
    public <S> Response<S> execute(Call<S> apiCall) throws APIException {

        if (errorThreshold == 0) {
            throw new APIException(apiError, APIException.ErrorCodes.API_ERROR);
        }

        errorThreshold--;
        return super.execute(apiCall);
    }

    public void setErrorThreshold(int errorThreshold) {
        this.errorThreshold = errorThreshold;
    }
}
