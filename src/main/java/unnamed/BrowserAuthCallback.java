/*
 * Turns the browser sign-in outcome into a status and passes it, with the result URI or null, to
 * OidcAuthClient.deliverAuthResult, which clears the busy flag and reports on the main thread.
 */
package unnamed;

import android.net.Uri;

import com.lanretix.android.lola.client.oidc.OidcManager;

public class BrowserAuthCallback implements OidcManager.AuthenticationCallback {
    public final AuthStartTask authStartTask;

    public BrowserAuthCallback(AuthStartTask authStartTask) {
        this.authStartTask = authStartTask;
    }

    @Override
    public void onSuccess(Uri uri) {
        DebugLog.enter(uri.toString());
        // deliverAuthResult compares this ERROR_DETAIL_1 code to choose onUri, unless the flow was
        // set to CANCELING in the meantime.
        ResourceFacade.StatusResult statusResult = ErrorCatalog.ERROR_DETAIL_1.toAsyncResult("02");
        AuthStartTask authStartTask = this.authStartTask;
        authStartTask.oidcAuthClient.deliverAuthResult(authStartTask.callback, statusResult, uri);
        DebugLog.exit("");
    }

    @Override
    public void onFailure(OidcManager.AuthenticationFailure failure) {
        DebugLog.enter("");
        // A failure keeps its own status together with its ccaErrCode and apiCode.
        ResourceFacade.StatusResult statusResult = failure.status.toAsyncResultWithCcaAndApi("02", failure.ccaErrCode, failure.apiCode);
        AuthStartTask authStartTask = this.authStartTask;
        authStartTask.oidcAuthClient.deliverAuthResult(authStartTask.callback, statusResult, null);
        DebugLog.exit("");
    }
}
