/*
 * Requests an auth token from a Role and reports the outcome to a RequestGetTokenCallback. The
 * constructor stores the request parameters and sets two inherited command flags. exec passes them
 * to role.getAuthToken together with the login callback. execCallback finishes the command, then
 * posts to the main thread, where the caller gets either the token pair or the error result,
 * followed by finishCancelLoginSequence.
 */
package com.lanretix.android.ast.client.command;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.auLoginInternalError;
import com.lanretix.android.ast.client.command.interfaces.RequestGetTokenCallback;
import com.lanretix.android.ast.client.role.Role;
import com.lanretix.android.ast.client.role.RoleCallbackData;

@SuppressWarnings("WeakerAccess")
public class RequestGetToken extends RequestCommand {

    private String              mCpId;
    private String              mAuthTokenType;
    private boolean             mRefresh;
    private GetTokenOption      mGetTokenOption;
    private RequestGetTokenCallback mCallback;

    @SuppressWarnings("Convert2Lambda")
    public RequestGetToken(String masterCpId, Activity activity, String cpId, String authTokenType, boolean refresh, GetTokenOption getTokenOption, RequestGetTokenCallback callbackListener) {
        this.mMasterCpId = masterCpId;
        this.mActivity= activity;
        this.mCpId = cpId;
        this.mAuthTokenType = authTokenType;
        this.mRefresh = refresh;
        this.mGetTokenOption = getTokenOption;
        this.mCallback = callbackListener;

        shouldCancelNextCommand = true;
        isShowParentUpdateDialog = true;
    }

    @Override
    public boolean exec(Role role, Role.ILoginCallback loginCallback) {

        // A missing role is handed to execError, and the command reports that it did not start.
        if( role == null ){
            execError();
            return false;
        }

        auIdLogin.ASTResult result = role.getAuthToken(mMasterCpId, mActivity, mCpId, mAuthTokenType, mRefresh, mGetTokenOption, loginCallback);
        // Any code other than NO_ERROR is sent through execCallback at once, so the caller hears
        // of it on the main thread like any other result. True is returned only on NO_ERROR.
        if( result.getCode() != auLoginInternalError.ResultCode.NO_ERROR.getCode() ){
            execCallback(new RoleCallbackData(result));
            return false;
        }

        return true;
    }

    @SuppressWarnings("Convert2Lambda")
    @Override
    public void execCallback( RoleCallbackData data ){

        // The values are held in final locals because the anonymous Runnable below can only
        // capture final or effectively final variables.
        final auIdLogin.ASTResult result      = data.getResult();
        final String        accessToken = data.getAccessToken();
        final String        accessTokenSecret = data.getAccessTokenSecret();
        final boolean       useCacheData= data.isUseCacheData();

        finishCommand(data);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null callback skips notification, but finishCancelLoginSequence still runs
                // afterwards.
                if( mCallback != null ){
                    if( result.getCode() == auLoginInternalError.ResultCode.NO_ERROR.getCode() ) {
                        mCallback.onSuccess(accessToken, accessTokenSecret, useCacheData);
                    }else{
                        mCallback.onError(result);
                    }
                }

                finishCancelLoginSequence();
            }
        });
    }

}
