/*
 * Runs a native API request for a caller and reports its progress through a
 * LoginRequestManagerCallback. The constructor builds one NativeAPIRequestInfo and hands that same
 * object to the NativeAPIRequestWorker, so values written through the setter methods are visible
 * to the worker. requestNativeAPI checks its arguments, stores the callback in mCallback, signals
 * onStartRequest and passes the query to the worker together with the core from the LoginManager
 * singleton; the worker's result comes back through finishRequest. mCallback is replaced on each
 * request, so outcomes go to whichever callback was registered last.
 */
package com.lanretix.android.ast.client.login;

import android.content.Context;
import android.os.Bundle;

import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestCallback;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestInfo;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestResult;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestWorker;
import com.lanretix.android.ast.client.nativeapirequest.loginrequestparam.LoginRequestParam;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class LoginRequestManager {

    private LoginRequestManagerCallback mCallback;

    private final NativeAPIRequestInfo mNativeAPIRequestInfo;
    private final NativeAPIRequestWorker mNativeAPIRequestWorker;

    public LoginRequestManager(Context context) {
        mNativeAPIRequestInfo = new NativeAPIRequestInfo(context);
        mNativeAPIRequestWorker = new NativeAPIRequestWorker(context, mNativeAPIRequestInfo);
    }

    /**
     * AST_CORE_OK and SUCCESS go to onFinishRequest and every other LoginResult goes to onError;
     * with no stored callback the outcome is dropped.
     */
    private void finishRequest(LoginResult loginResult, Bundle info) {
        if (mCallback != null) {
            if (loginResult.equals(LoginResult.AST_CORE_OK) == true || loginResult.equals(LoginResult.SUCCESS) == true) {
                mCallback.onFinishRequest(loginResult, info);
            } else {
                mCallback.onError(loginResult, info);
            }
        }
    }

    /**
     * A null result becomes onError with UNKNOWN_ERROR and a null bundle; a non-null result is
     * passed on with the worker's value map, which is not checked here.
     */
    private void finishRequest(Map<String, String> value, NativeAPIRequestResult result) {
        if (mCallback != null) {
            if (result == null) {
                mCallback.onError(LoginResult.UNKNOWN_ERROR, null);
            } else {
                mCallback.onFinishRequest(value, result);
            }
        }
    }

    public String[] getKeyAll() {
        return mNativeAPIRequestInfo.getKeyAll();
    }

    public String getNativeAPIRequestInfo(String key) {
        return mNativeAPIRequestInfo.getInfo(key);
    }

    public String[] getNativeAPIRequestInfoArray(String key) {
        return mNativeAPIRequestInfo.getInfoArray(key);
    }

    private void handleRequest(String key, Map<String, String> query, LoginRequestParam loginRequestParam, LoginRequestManagerCallback callback) {
        // Stored before the query is validated so that the INVALID_VALUE error below also reaches
        // this callback.
        mCallback = callback;

        // A query without an api key is rejected with INVALID_VALUE; the worker is never called
        // and onStartRequest is not sent.
        if (query != null && query.containsKey("api") == true) {
            // Sent before the worker starts, so onStartRequest precedes the result of this
            // request.
            startRequest(query);

            aSTCore astCore = LoginManager.getInstance().getASTCore();

            mNativeAPIRequestWorker.handleNativeRequest(key, astCore, query, loginRequestParam,
                    new NativeAPIRequestCallback() {
                        @Override
                        public void onResult(Map<String, String> value, NativeAPIRequestResult result) {
                            // The result text is logged only when the worker returned a result; a
                            // null result still reaches finishRequest and becomes UNKNOWN_ERROR.
                            if (result != null) {
                                printJsResult(result.getResult());
                            }
                            finishRequest(value, result);
                        }
                    }
            );
        } else {
            finishRequest(LoginResult.INVALID_VALUE, null);
        }
    }

    public void cleanUp() {
        mNativeAPIRequestWorker.cleanUp();
    }

    private void printJsResult(String result) {
        // Empty text is skipped; text that is not a JSON object is reported through
        // LogUtil.printStackTrace and the request carries on.
        if (result.isEmpty() == false) {
            try {
                JSONObject root = new JSONObject(result);
                // toString(4) pretty-prints with an indent of four spaces.
                LogUtil.d("#debug#", " json = " + root.toString(4));
            } catch (JSONException e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    public void setGaTrackerID(String value) {
        mNativeAPIRequestWorker.setGaTrackerID(value);
    }

    public void setNativeAPIRequestInfo(String key, boolean value) {
        mNativeAPIRequestInfo.setInfo(key, value);
    }

    public void setNativeAPIRequestInfo(String key, String value) {
        mNativeAPIRequestInfo.setInfo(key, value);
    }

    public void setNativeAPIRequestInfoForActiveIdInfo(aSTLoginInfo loginInfo, aSTCore.auIDAttributeInfo infoType) {
        mNativeAPIRequestWorker.setNativeAPIRequestInfoForActiveIdInfo(loginInfo, infoType);
    }

    public void setPpmAllDisagreeInfoArray(aSTCore.allDisagreeInfo[] allDisagreeInfoArray) {
        mNativeAPIRequestWorker.setPpmAllDisagreeInfoArray(allDisagreeInfoArray);
    }

    private void startRequest(Map<String, String> query) {
        if (mCallback != null) {
            mCallback.onStartRequest(query);
        }
    }

    /**
     * A null query or callback throws IllegalArgumentException before any callback method runs;
     * key and loginRequestParam are passed on unchecked.
     */
    public void requestNativeAPI(String key, Map<String, String> query, LoginRequestParam loginRequestParam, LoginRequestManagerCallback callback) {
        if (query == null || callback == null) {
            throw new IllegalArgumentException();
        }
        handleRequest(key, query, loginRequestParam, callback);
    }


    /**
     * The two onFinishRequest overloads separate worker results carrying their value map from
     * LoginResult outcomes produced by finishRequest.
     */
    public interface LoginRequestManagerCallback {
        void onStartRequest(Map<String, String> request);
        void onFinishRequest(Map<String, String> request, NativeAPIRequestResult result);
        void onFinishRequest(LoginResult loginResult, Bundle info);
        void onError(LoginResult loginResult, Bundle info);
    }
}
