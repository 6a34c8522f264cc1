/*
 * Holds an ApiRequest and exposes only its cancel call to whoever keeps the wrapper.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

public class ApiCallWrapper {
    public ApiRequest apiCaller;

    public ApiCallWrapper(ApiRequest apiCaller) {
        this.apiCaller = apiCaller;
    }

    /**
     * Cancels the wrapped request.
     */
    public void cancel() {
        this.apiCaller.cancel();
    }
}
