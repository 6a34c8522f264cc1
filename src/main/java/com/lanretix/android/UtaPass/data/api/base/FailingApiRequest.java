/*
 * ApiRequest that runs real calls while its counter lasts, then fails with a fixed APIError. Each
 * execute with a non-zero remainingFailures spends one unit and runs the call; at zero it throws
 * API_ERROR. With the default zero every call fails, and a negative threshold never reaches zero.
 */
package com.lanretix.android.UtaPass.data.api.base;

import retrofit2.Call;
import retrofit2.Response;

import com.lanretix.android.UtaPass.data.model.stream.APIError;

public class FailingApiRequest extends ApiRequest {
    public int remainingFailures = 0;
    public APIError apiError;

    public FailingApiRequest(APIError apiError) {
        this.apiError = apiError;
    }

    public static FailingApiRequest createInternalServerError() {
        return new FailingApiRequest(
                new APIError("500","0","Internal Server Error", "Unknown error."));
    }

    public static FailingApiRequest createServiceUnavailable() {
        return new FailingApiRequest(
                new APIError("503","1","Service Unavailable",
                        "The servers are down for maintenance, please try again later."));
    }

    /**
     * Example: a threshold of 2 lets two calls through; the third throws.
     */
    public void setErrorThreshold(int threshold) {
        remainingFailures = threshold;
    }

    @Override
    public <S> Response<S> execute(Call<S> call) throws APIException {
        if (remainingFailures == 0) {
            throw new APIException(apiError, APIException.ErrorCodes.API_ERROR);
        }

        remainingFailures--;

        return super.execute(call);
    }
}
