/*
 * Delivers the result of a login initialization to a LoginManager.InitCallback on the main thread,
 * calling onResult for SUCCESS and onError for FAILED. With a null callback, doCallback does
 * nothing.
 */
package com.lanretix.android.ast.client.login.callback;

import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.client.login.LoginManager;

public class LoginInitCallback {

    private final LoginManager.InitCallback mCallback;

    public enum CallbackResult {
        SUCCESS,
        FAILED
    }

    public LoginInitCallback(final LoginManager.InitCallback callback) {
        mCallback = callback;
    }

    public void doCallback(final CallbackResult callbackResult, final aSTCoreResult result, final LoginManager.InitResultInfo info, final boolean directCall) {
        if (mCallback != null) {
            // The callback runs synchronously only when the caller is already on the main thread
            // and passes directCall; otherwise it is posted to the main looper and runs after the
            // caller's current work returns.
            if (Thread.currentThread().equals(Looper.getMainLooper().getThread()) && directCall) {
                if (callbackResult.equals(CallbackResult.SUCCESS)) {
                    mCallback.onResult(result, info);
                } else {
                    mCallback.onError(result);
                }
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The posted Runnable captures the final parameters, so it reports the
                        // values passed at call time.
                        if (callbackResult.equals(CallbackResult.SUCCESS)) {
                            mCallback.onResult(result, info);
                        } else {
                            mCallback.onError(result);
                        }
                    }
                });
            }
        }
    }

}
