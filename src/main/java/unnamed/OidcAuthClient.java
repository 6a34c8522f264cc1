/*
 * Coordinates the OIDC sign-in operations of one shared instance around a busy flag. Asynchronous
 * calls go through runInBackground, which sets apiRunning under this object's monitor and starts a
 * worker thread; results return through deliverResult, deliverPrepareResult or deliverAuthResult,
 * which clear the flag and post the callback to the main looper. initSession, getState, logout and
 * revokeSession refuse with ERROR_INFO_9 while the flag is set. Preparation may leave a Timer that
 * drops the prepared state later; a new preparation, authentication start and logout cancel it.
 * Authentication progress lives in OidcManager's state under mLockAuthenticationState, shared with
 * cancelInForeground.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.lola.client.oidc.OidcAuthHelper;
import com.lanretix.android.lola.client.oidc.OidcManager;
import com.lanretix.android.lola.client.oidc.OidcParamUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

public class OidcAuthClient {
    /**
     * Equals the fallback that deliverPrepareResult applies when timeoutMs is zero or negative.
     */
    public static final int DEFAULT_TIMEOUT_MS = 60000;
    public static final OidcAuthClient INSTANCE = new OidcAuthClient();
    /**
     * True from a successful runInBackground until the worker's deliver method runs; read and
     * written only in synchronized methods.
     */
    public boolean apiRunning;

    public final LolaManager repository = LolaManager.getInstance();
    /**
     * Pending prepare timeout, or null when none; assigned and cancelled only while holding
     * timerLock.
     */
    public Timer timer;
    public Object timerLock = new Object();

    public static OidcAuthClient getInstance() {
        return INSTANCE;
    }

    /**
     * Refuses with ERROR_INFO_9 and code "00" while a background operation runs; otherwise returns
     * the repository's initialize result, given the application context, under the same code.
     */
    public synchronized ResourceFacade.StatusResult initSession(Context context, String first, String second, String third) {
        DebugLog.enter("");
        if (this.apiRunning) {
            DebugLog.exit("RESULT_ALREADY_STARTED");
            return ErrorCatalog.ERROR_INFO_9.toResult("00");
        }
        ErrorInfo2 errorInfoInitialize = this.repository.initialize(context.getApplicationContext(), first, second, third);
        DebugLog.exit("");
        return errorInfoInitialize.toResult("00");
    }

    /**
     * Both strings are URL-encoded as UTF-8 on the calling thread, e.g. "a b&c" becomes "a+b%26c";
     * if encoding fails, ERROR_INFO_7 is returned and no thread starts.
     */
    public ResourceFacade.StatusResult fetchEncoded(String first, String second, ResourceFacade.ResultCallbackListener resultCallbackListener) {
        DebugLog.enter("");
        final String encodedFirst;
        final String encodedSecond;
        try {
            encodedFirst = URLEncoder.encode(first, "UTF-8");
            encodedSecond = URLEncoder.encode(second, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            DebugLog.exit(e.getMessage());
            return ErrorCatalog.ERROR_INFO_7.toResult("04");
        }
        DebugLog.exit("");
        return runInBackground("04", new Runnable() {
            @Override
            public void run() {
                DebugLog.enter("");
                // importToken receives the encoded second argument first and the encoded first
                // argument second.
                LolaManager.LolaResult lolaResultImportToken = OidcAuthClient.this.repository.importToken(encodedSecond, encodedFirst);
                deliverResult(resultCallbackListener, lolaResultImportToken.status.toAsyncResultWithCca("04", lolaResultImportToken.errorCode), lolaResultImportToken.tokenInfo);
                DebugLog.exit("");
            }
        });
    }

    public ResourceFacade.StatusResult prepareAuthentication(final Context context, final OidcAuthHelper.OidcConfig oidcConfig, final int timeoutMs, final ResourceFacade.StringCallback stringCallback) {
        DebugLog.enter("");
        DebugLog.exit("");
        return runInBackground("10", new Runnable() {
            @Override
            public void run() {
                // Cancels a timeout left by an earlier preparation so only the one scheduled for
                // this result stays pending.
                OidcAuthClient.this.cancelTimer();
                String strStartPrepareForAuthentication = OidcManager.getInstance().startPrepareForAuthentication(context, oidcConfig);
                deliverPrepareResult(stringCallback, strStartPrepareForAuthentication, timeoutMs);
            }
        });
    }

    /**
     * Runs on the worker thread; the busy flag is cleared first so a new operation can start once
     * the result is known.
     */
    public final synchronized void deliverPrepareResult(final ResourceFacade.StringCallback stringCallback, final String prepareResult, int timeoutMs) {
        DebugLog.enter("");
        this.apiRunning = false;
        DebugLog.debug("mIsApiRunning = false");
        // Example: timeoutMs 0 or -5 gives a 60000 ms timeout; 30000 stays 30000.
        if (timeoutMs <= 0) {
            timeoutMs = 60000;
        }
        boolean isPrepared;
        synchronized (OidcManager.getInstance().mLockPrepare) {
            isPrepared = OidcManager.getInstance().getIsPrepared();
        }
        // A timer is scheduled only when preparation succeeded, since otherwise there is no
        // prepared state to expire.
        if (isPrepared) {
            final int delayMs = timeoutMs;
            synchronized (this.timerLock) {
                Timer timer = new Timer();
                this.timer = timer;
                // When the timeout expires, the prepared state is dropped
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Holding timerLock keeps this from overlapping cancelTimer; the expired
                        // Timer stays in the field until cancelTimer sets it to null.
                        synchronized (OidcAuthClient.this.timerLock) {
                            DebugLog.enter("timeout");
                            synchronized (OidcManager.getInstance().mLockPrepare) {
                                OidcManager.getInstance().setIsPrepared(Boolean.FALSE);
                            }
                            LolaManager.getInstance().clearCachedMdn();
                            DebugLog.exit("");
                        }
                    }
                }, delayMs);
            }
        }
        // Posting to the main looper makes stringCallback run on the main thread whichever thread
        // delivered the result.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                stringCallback.onComplete(prepareResult);
                DebugLog.exit("");
            }
        });
        DebugLog.exit("");
    }

    public final synchronized void cancelTimer() {
        DebugLog.enter("");
        synchronized (this.timerLock) {
            try {
                if (this.timer != null) {
                    DebugLog.debug("timer.cancel()");
                    this.timer.cancel();
                }
                this.timer = null;
            } catch (NullPointerException e) {
                DebugLog.error(e.getMessage());
            }
        }
        DebugLog.exit("");
    }

    public ResourceFacade.StatusResult startAuthentication(Activity activity, String loginType, OidcAuthHelper.OidcConfig oidcConfig, ResourceFacade.UriCallback uriCallback, ResourceFacade.BooleanCallback booleanCallback) {
        DebugLog.enter("");
        // Returns at once with ERROR_INFO_1 or ERROR_INFO_9; the outcome arrives later on
        // uriCallback via BrowserAuthCallback and deliverAuthResult.
        return runInBackground("02", new AuthStartTask(this, activity, loginType, oidcConfig, uriCallback, booleanCallback));
    }

    public final synchronized void deliverAuthResult(final ResourceFacade.UriCallback uriCallback, final ResourceFacade.StatusResult statusResult, final Uri uri) {
        DebugLog.enter("");
        this.apiRunning = false;
        DebugLog.debug("mIsApiRunning = false");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OidcManager.AuthenticationState authenticationState;
                synchronized (OidcManager.getInstance().mLockPrepare) {
                    OidcManager.getInstance().setIsPrepared(Boolean.FALSE);
                }
                // Reading and resetting the state in one locked block means a concurrent
                // cancelInForeground either switches to CANCELING before this read or finds
                // NOT_EXECUTING afterwards.
                synchronized (OidcManager.getInstance().mLockAuthenticationState) {
                    authenticationState = OidcManager.getInstance().getAuthenticationState();
                    OidcManager.getInstance().setAuthenticationState(OidcManager.AuthenticationState.NOT_EXECUTING);
                }
                // If the state was already NOT_EXECUTING no callback is made. A CANCELING state
                // overrides the reported status: stored data is deleted and ERROR_DETAIL_13 is
                // reported even when sign-in succeeded.
                if (OidcManager.AuthenticationState.NOT_EXECUTING != authenticationState) {
                    if (OidcManager.AuthenticationState.CANCELING == authenticationState) {
                        OidcManager.getInstance().deleteData();
                        uriCallback.onFailure(ErrorCatalog.ERROR_DETAIL_13.toAsyncResult("02"));
                    } else if (statusResult.getCode() == ErrorCatalog.ERROR_DETAIL_1.getResultCode()) {
                        uriCallback.onUri(uri);
                    } else {
                        uriCallback.onFailure(statusResult);
                    }
                }
                DebugLog.exit("");
            }
        });
        DebugLog.exit("");
    }

    /**
     * Does not check the busy flag; the result comes straight from
     * ResourceUpdater.resolveButtonPath.
     */
    public synchronized ResourceFacade.ImageSource queryInfo(Context context, String serverEnv) {
        DebugLog.enter("");
        ResourceUpdater resourceUpdater = ResourceUpdater.getInstance();
        DebugLog.exit("");
        return resourceUpdater.resolveButtonPath(context, serverEnv);
    }

    public synchronized ResourceFacade.StatusPair getState() {
        DebugLog.enter("");
        if (this.apiRunning) {
            DebugLog.exit("RESULT_ALREADY_STARTED");
            // While busy, the pair carries null and an ERROR_INFO_9 status with code "09".
            return new ResourceFacade.StatusPair(null, ErrorCatalog.ERROR_INFO_9.toResult("09"));
        }
        ResourceFacade.StatusPair statusPair = this.repository.getSecureString();
        DebugLog.exit("");
        return statusPair;
    }

    /**
     * Neither synchronized on this object nor checking the busy flag, so it works while an
     * authentication runs; it only flips the shared state, and when the flow's callback later
     * reaches deliverAuthResult, the CANCELING state makes it report ERROR_DETAIL_13.
     */
    public ResourceFacade.StatusResult cancelInForeground() {
        DebugLog.enter("");
        synchronized (OidcManager.getInstance().mLockAuthenticationState) {
            OidcManager.AuthenticationState authenticationState = OidcManager.getInstance().getAuthenticationState();
            DebugLog.info("cancelInForeground AuthenticationState= " + authenticationState);
            if (OidcManager.AuthenticationState.BEFORE_DISPLAYING_BROWSER == authenticationState || OidcManager.AuthenticationState.AFTER_DISPLAYING_BROWSER == authenticationState) {
                OidcManager.getInstance().setAuthenticationState(OidcManager.AuthenticationState.CANCELING);
            } else if (OidcManager.AuthenticationState.DISPLAYING_BROWSER_CUSTOMTABS == authenticationState) {
                OidcManager.getInstance().setAuthenticationState(OidcManager.AuthenticationState.CANCELING);
                // The Custom Tabs and WebView states also ask OidcManager to close the browser in
                // use.
                OidcManager.getInstance().cancelCustomTabs();
            } else if (OidcManager.AuthenticationState.DISPLAYING_BROWSER_WEBVIEW == authenticationState) {
                OidcManager.getInstance().setAuthenticationState(OidcManager.AuthenticationState.CANCELING);
                OidcManager.getInstance().cancelWebView();
            } else if (OidcManager.AuthenticationState.NOT_EXECUTING == authenticationState) {
                DebugLog.exit("");
                return ErrorCatalog.ERROR_INFO_8.toResult("11");
            }
            DebugLog.exit("");
            // Reached for every state except NOT_EXECUTING, including one already CANCELING, which
            // is left unchanged.
            return ErrorCatalog.ERROR_INFO_1.toResult("11");
        }
    }

    /**
     * Clears in order: stop the timeout, drop the prepared flag, clear the repository cache, then
     * delete OidcManager data; only clearCache's outcome is returned, with code "06".
     */
    public synchronized ResourceFacade.StatusResult logout() {
        DebugLog.enter("");
        if (this.apiRunning) {
            DebugLog.exit("RESULT_ALREADY_STARTED");
            return ErrorCatalog.ERROR_INFO_9.toResult("06");
        }
        cancelTimer();
        synchronized (OidcManager.getInstance().mLockPrepare) {
            OidcManager.getInstance().setIsPrepared(Boolean.FALSE);
        }
        ErrorInfo2 errorInfoClearCache = this.repository.clearCache();
        OidcManager.getInstance().deleteData();
        DebugLog.exit("");
        return errorInfoClearCache.toResult("06");
    }

    public ResourceFacade.StatusResult refreshTokens(final ResourceFacade.ResultCallbackListener resultCallbackListener) {
        DebugLog.enter("");
        DebugLog.exit("");
        return runInBackground("05", new Runnable() {
            @Override
            public void run() {
                DebugLog.enter("");
                LolaManager.LolaResult lolaResultRefreshAuthToken = OidcAuthClient.this.repository.refreshAuthToken();
                deliverResult(resultCallbackListener, lolaResultRefreshAuthToken.status.toAsyncResultWithCca("05", lolaResultRefreshAuthToken.errorCode), lolaResultRefreshAuthToken.tokenInfo);
                DebugLog.exit("");
            }
        });
    }

    /**
     * Stores secureString through the repository and returns that result with code "08"; refused
     * while busy.
     */
    public synchronized ResourceFacade.StatusResult revokeSession(String secureString) {
        DebugLog.enter("");
        if (this.apiRunning) {
            DebugLog.exit("RESULT_ALREADY_STARTED");
            return ErrorCatalog.ERROR_INFO_9.toResult("08");
        }
        ErrorInfo2 errorInfoStoreSecureString = this.repository.storeSecureString(secureString);
        DebugLog.exit("");
        return errorInfoStoreSecureString.toResult("08");
    }

    public ResourceFacade.StatusResult runOptionTask(ResourceFacade.RequestParams requestParams, final ResourceFacade.ResultCallbackListener resultCallbackListener) {
        DebugLog.enter("");
        // Parameters are checked on the calling thread; anything other than ERROR_INFO_1 is
        // returned with code "03" and no thread starts.
        final ErrorInfo2 optionParamResult = OidcParamUtils.encodeRequestParams(requestParams);
        if (optionParamResult != ErrorCatalog.ERROR_INFO_1) {
            DebugLog.exit("optionParam is invalid");
            return optionParamResult.toResult("03");
        }
        DebugLog.exit("");
        return runInBackground("03", new Runnable() {
            @Override
            public void run() {
                DebugLog.enter("");
                LolaManager.LolaResult lolaResultFetchOidcToken = OidcAuthClient.this.repository.fetchOidcToken();
                deliverResult(resultCallbackListener, lolaResultFetchOidcToken.status.toAsyncResultWithCca("03", lolaResultFetchOidcToken.errorCode), lolaResultFetchOidcToken.tokenInfo);
                // deleteData runs on the worker after the result is posted, so the main-thread
                // callback may run before or after it.
                OidcManager.getInstance().deleteData();
                DebugLog.exit("");
            }
        });
    }

    /**
     * tokenInfo is read only on success, when onEvent gets its five fields; any other code goes to
     * onResult with the status.
     */
    public final synchronized void deliverResult(final ResourceFacade.ResultCallbackListener resultCallbackListener, final ResourceFacade.StatusResult statusResult, final LolaManager.TokenInfo tokenInfo) {
        DebugLog.enter("");
        this.apiRunning = false;
        DebugLog.debug("mIsApiRunning = false");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (statusResult.getCode() == ErrorCatalog.ERROR_DETAIL_1.getResultCode()) {
                    resultCallbackListener.onEvent(tokenInfo.accessToken, tokenInfo.expiresIn, tokenInfo.idToken, tokenInfo.auoneToken, tokenInfo.auoneUrl);
                } else {
                    resultCallbackListener.onResult(statusResult);
                }
                DebugLog.exit("");
            }
        });
        DebugLog.exit("");
    }

    public boolean isLoggedIn() {
        return this.repository.hasRefreshToken();
    }

    /**
     * Checking and setting apiRunning under this object's monitor lets only one of several
     * concurrent callers start a thread; the rest get ERROR_INFO_9 with their own apiCode and
     * their runnable never runs.
     */
    public final synchronized ResourceFacade.StatusResult runInBackground(String apiCode, Runnable runnable) {
        DebugLog.enter("");
        if (this.apiRunning) {
            DebugLog.exit("RESULT_ALREADY_STARTED");
            return ErrorCatalog.ERROR_INFO_9.toResult(apiCode);
        }
        this.apiRunning = true;
        DebugLog.debug("mIsApiRunning = true");
        new Thread(runnable).start();
        DebugLog.exit("");
        // ERROR_INFO_1 here only means the thread started; the real outcome reaches the caller
        // through the runnable's deliver call.
        return ErrorCatalog.ERROR_INFO_1.toResult(apiCode);
    }
}
