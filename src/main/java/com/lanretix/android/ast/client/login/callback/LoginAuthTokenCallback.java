// Stand-in for the au ID login SDK client's "LoginAuthTokenCallback" (missing beside its sibling
// LoginInitCallback); the SDK is not available. Delivers a token request's outcome to a
// LoginManager.AuthTokenCallback on the main thread, as LoginInitCallback does for init results.
package com.lanretix.android.ast.client.login.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.client.login.LoginManager;
import com.lanretix.android.ast.client.login.LoginResult;

public class LoginAuthTokenCallback {

    private final LoginManager.AuthTokenCallback mCallback;

    public LoginAuthTokenCallback(final LoginManager.AuthTokenCallback callback) {
        mCallback = callback;
    }

    public void doCallback(final aSTCoreResult result, final String accessToken, final String accessTokenSecret,
                           final boolean isRefreshed) {
        post(new Runnable() {
            @Override
            public void run() {
                mCallback.onResult(result, accessToken, accessTokenSecret, isRefreshed);
            }
        });
    }

    public void doCallback(final String secondaryAction, final Bundle resultJson) {
        post(new Runnable() {
            @Override
            public void run() {
                mCallback.onNeedsSecondaryAction(secondaryAction, resultJson);
            }
        });
    }

    public void doCallback(final LoginResult loginResult, final Bundle resultJson) {
        post(new Runnable() {
            @Override
            public void run() {
                mCallback.onError(loginResult, resultJson);
            }
        });
    }

    private void post(Runnable runnable) {
        if (mCallback != null) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
