/*
 * Holds one native API request, as a string map, together with its result, and exposes the
 * callback name, API name, response and JavaScript result with defaults when either part is null.
 */
package com.lanretix.android.ast.client.login;

import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestResult;
import com.lanretix.android.ast.client.nativeapirequest.response.NativeAIPRequestResponse;

import java.util.Map;

class LoginInfo {
    private Map<String, String> mRequest;
    private NativeAPIRequestResult mResult;

    public LoginInfo(Map<String, String> request, NativeAPIRequestResult result) {
        this.mRequest = request;
        this.mResult = result;
    }

    /**
     * Reads the "callback" entry; a null map or a missing key gives "", but a key mapped to null
     * still returns null through getRequestValue.
     */
    public String getCallback() {
        return mRequest != null ? LoginHelper.getRequestValue(mRequest,
                "callback", "") : "";
    }

    public String getRequestName() {
        return mRequest != null ? LoginHelper.getRequestValue(mRequest,
                "api", "") : "";
    }

    public Map<String, String> getRequest() {
        return mRequest;
    }

    public void setRequest(Map<String, String> mRequest) {
        this.mRequest = mRequest;
    }

    /**
     * Returns null when no result is set; otherwise returns whatever the result holds.
     */
    public NativeAIPRequestResponse getResponse() {
        return mResult != null ? mResult.getResponse() : null;
    }

    public NativeAPIRequestResult getResult() {
        return this.mResult;
    }

    public void setResult(NativeAPIRequestResult result) {
        this.mResult = result;
    }

    /**
     * Returns the result's JavaScript string, or "" when no result is set.
     */
    public String getJavaScriptResponse() {
        return mResult != null ? mResult.getResult() : "";
    }
}
