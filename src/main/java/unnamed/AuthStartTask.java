/*
 * Runs one browser sign-in on the worker thread that OidcAuthClient.startAuthentication starts
 * with API code "02". It marks the shared authentication state, stops the pending prepare timeout,
 * then hands off to OidcManager, which reports back through BrowserAuthCallback and, only when a
 * foreground callback was given, LoginStateCallback.
 */
package unnamed;

import android.app.Activity;

import com.lanretix.android.lola.client.oidc.OidcAuthHelper;
import com.lanretix.android.lola.client.oidc.OidcManager;

public class AuthStartTask implements Runnable {
    public final Activity activity;

    public final ResourceFacade.UriCallback callback;

    public final OidcAuthHelper.OidcConfig config;

    public final ResourceFacade.BooleanCallback foregroundCallback;

    public final String loginType;

    public final OidcAuthClient oidcAuthClient;

    public AuthStartTask(OidcAuthClient oidcAuthClient, Activity activity, String loginType, OidcAuthHelper.OidcConfig oidcConfig, ResourceFacade.UriCallback uriCallback, ResourceFacade.BooleanCallback booleanCallback) {
        this.oidcAuthClient = oidcAuthClient;
        this.activity = activity;
        this.loginType = loginType;
        this.config = oidcConfig;
        this.callback = uriCallback;
        this.foregroundCallback = booleanCallback;
    }

    @Override
    public void run() {
        // Set under the same lock that cancelInForeground reads, so from here on a cancel finds a
        // running flow and can switch it to CANCELING.
        synchronized (OidcManager.getInstance().mLockAuthenticationState) {
            OidcManager.getInstance().setAuthenticationState(OidcManager.AuthenticationState.BEFORE_DISPLAYING_BROWSER);
        }
        DebugLog.exit("");
        // Stops the timeout scheduled by deliverPrepareResult, which would otherwise clear the
        // prepared flag while the browser is in use.
        this.oidcAuthClient.cancelTimer();
        OidcManager.getInstance().startAuthentication(this.activity, this.loginType, this.config, new BrowserAuthCallback(this), this.foregroundCallback != null ? new LoginStateCallback(this) : null);
    }
}
