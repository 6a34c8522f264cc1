// Stand-in for the LOLa client library's OIDC state holder "OidcManager" (the library is not
// available). Plain: it holds the OIDC parameters, the authentication and resume states, and ends
// any request it is told about (cancel, failure, finish) by going back to IDLE and dropping the
// parameters. It starts no request itself and never asks for a retry, so no sign-in completes
// through it. Members are the ones the in-tree OIDC activities and OidcParamUtils call.
package com.lanretix.android.lola.client.oidc;

import android.net.Uri;

import unnamed.ErrorCatalog;
import unnamed.LolaError;

public class OidcManager {

    public enum AuthenticationState {
        IDLE,
        BEFORE_DISPLAYING_BROWSER,
        CANCELING
    }

    public enum ResumeState {
        INIT,
        WAIT_CANCEL
    }

    private static final OidcManager sInstance = new OidcManager();

    public final Object mLockAuthenticationState = new Object();

    private AuthenticationState mAuthenticationState = AuthenticationState.IDLE;
    private ResumeState mResumeState = ResumeState.INIT;
    private OidcAuthHelper mOidcParam;
    private boolean mForeground;

    public static OidcManager getInstance() {
        return sInstance;
    }

    public AuthenticationState getAuthenticationState() {
        return mAuthenticationState;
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
            mAuthenticationState = AuthenticationState.IDLE;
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
