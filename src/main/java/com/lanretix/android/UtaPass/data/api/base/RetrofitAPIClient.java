package com.lanretix.android.UtaPass.data.api.base;

/**
 * Base client holding the {@link APICaller} used for its API calls.
 *
 */

public class RetrofitAPIClient {

    public APICaller apiCaller;

    public RetrofitAPIClient(APICaller apiCaller) {
        this.apiCaller = apiCaller;
    }

    /**
     * Cancel the API used by this client.
     */
    public void cancel() {
        apiCaller.cancel();
    }

}
