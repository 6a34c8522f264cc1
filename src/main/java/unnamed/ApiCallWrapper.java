package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

public class ApiCallWrapper {
    public ApiRequest apiCaller;

    public ApiCallWrapper(ApiRequest apiCaller) {
        this.apiCaller = apiCaller;
    }

    /**
     * Despite its name, execute cancels the wrapped request rather than running it.
     */
    public void execute() {
        this.apiCaller.cancel();
    }
}
