// Stand-in for the LOLa client library's OIDC state holder "OidcManager" (the library is not
// available). Plain: it holds the OIDC parameters, the authentication and resume states, and ends
// any request it is told about (cancel, failure, finish) by going back to IDLE and dropping the
// parameters. It starts no request itself and never asks for a retry, so no sign-in completes
// through it. Members are the ones the in-tree OIDC activities and OidcParamUtils call, and the
// ones the LOLa client classes in unnamed/ (OidcAuthClient, AuthStartTask, BrowserAuthCallback,
// LoginStateCallback, LolaManager) call: preparation leaves nothing prepared, and
// startAuthentication shows no browser and answers its callback with a failure at once.
package com.lanretix.android.lola.client.oidc;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import unnamed.ErrorCatalog;
import unnamed.LolaError;

public class OidcManager {

    public enum AuthenticationState {
        NOT_EXECUTING,
        BEFORE_DISPLAYING_BROWSER,
        DISPLAYING_BROWSER_CUSTOMTABS,
        DISPLAYING_BROWSER_WEBVIEW,
        AFTER_DISPLAYING_BROWSER,
        CANCELING
    }

    /** Outcome of startAuthentication: the redirect URI, or a failure. */
    public interface AuthenticationCallback {
        void onSuccess(Uri uri);

        void onFailure(AuthenticationFailure failure);
    }

    public static class AuthenticationFailure {
        public final LolaError status;
        public final String ccaErrCode;
        public final String apiCode;

        public AuthenticationFailure(LolaError status, String ccaErrCode, String apiCode) {
            this.status = status;
            this.ccaErrCode = ccaErrCode;
            this.apiCode = apiCode;
        }
    }

    /** Browser foreground changes during an authentication. */
    public interface OnForegroundCallback {
        void onForegroundChange(boolean foreground);
    }

    public enum ResumeState {
        INIT,
        WAIT_CANCEL
    }

    private static final OidcManager sInstance = new OidcManager();

    public final Object mLockAuthenticationState = new Object();

    public final Object mLockPrepare = new Object();

    private AuthenticationState mAuthenticationState = AuthenticationState.NOT_EXECUTING;
    private Boolean mIsPrepared = Boolean.FALSE;
    private ResumeState mResumeState = ResumeState.INIT;
    private OidcAuthHelper mOidcParam;
    private boolean mForeground;

    public static OidcManager getInstance() {
        return sInstance;
    }

    public AuthenticationState getAuthenticationState() {
        return mAuthenticationState;
    }

    /** Callers hold mLockAuthenticationState. */
    public void setAuthenticationState(AuthenticationState authenticationState) {
        mAuthenticationState = authenticationState;
    }

    /** Callers hold mLockPrepare. */
    public boolean getIsPrepared() {
        return mIsPrepared;
    }

    public void setIsPrepared(Boolean isPrepared) {
        mIsPrepared = isPrepared;
    }

    /**
     * Nothing is prepared (no sign-in server behind this stand-in): the prepared flag stays false
     * and the result is null.
     */
    public String startPrepareForAuthentication(Context context, OidcAuthHelper.OidcConfig config) {
        synchronized (mLockPrepare) {
            mIsPrepared = Boolean.FALSE;
        }
        return null;
    }

    /**
     * No browser is shown: the request ends at once with a system-error failure, and the
     * foreground callback is not kept.
     */
    public void startAuthentication(Activity activity, String clientId, OidcAuthHelper.OidcConfig config,
                                    AuthenticationCallback callback, OnForegroundCallback foregroundCallback) {
        callback.onFailure(new AuthenticationFailure(ErrorCatalog.ERROR_DETAIL_2, null, null));
    }

    /** Drops the stored OIDC parameters. */
    public synchronized void deleteData() {
        if (mOidcParam != null) {
            mOidcParam.clearSession();
        }
        mOidcParam = null;
    }

    /** This stand-in never shows Custom Tabs, so there is none to close. */
    public void cancelCustomTabs() {
    }

    /** This stand-in never shows the WebView, so there is none to close. */
    public void cancelWebView() {
    }

    public synchronized OidcAuthHelper getOidcParam() {
        return mOidcParam;
    }

    public synchronized OidcAuthHelper initOidcParam() {
        mOidcParam = new OidcAuthHelper();
        return mOidcParam;
    }

    public synchronized ResumeState getResumeState() {
        return mResumeState;
    }

    public synchronized void setResumeState(ResumeState resumeState) {
        mResumeState = resumeState;
    }

    /** No foreground callback is ever registered here. */
    public boolean isOnForegroundCallbackRegistered() {
        return false;
    }

    public synchronized void onForegroundChange(boolean foreground) {
        mForeground = foreground;
    }

    /** No retry through app links is asked for. */
    public boolean isRetryRequired(Uri uri) {
        return false;
    }

    /** Never a usable retry URL (isRetryRequired is always false). */
    public OidcAuthHelper.AuthResult getOidcAuthzAuReqRetryUrl(Uri uri) {
        return new OidcAuthHelper.AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
    }

    public void cancelAuthentication() {
        endAuthentication();
    }

    public void launchWebViewFailed() {
        endAuthentication();
    }

    public void lunchCustomTabsFailed() {
        endAuthentication();
    }

    public void ConfigOnForegroundCallbackFailed() {
        endAuthentication();
    }

    public void retryFailed(LolaError error) {
        endAuthentication();
    }

    /** The redirect is not exchanged for tokens: there is no sign-in server behind this stand-in. */
    public void finishAuthentication(Uri uri) {
        endAuthentication();
    }

    private void endAuthentication() {
        synchronized (mLockAuthenticationState) {
            mAuthenticationState = AuthenticationState.NOT_EXECUTING;
        }
        synchronized (this) {
            mResumeState = ResumeState.INIT;
            if (mOidcParam != null) {
                mOidcParam.clearSession();
            }
            mOidcParam = null;
        }
    }
}
