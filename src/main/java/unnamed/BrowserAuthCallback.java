package unnamed;

import android.net.Uri;

import com.lanretix.android.lola.client.oidc.OidcManager;

/**
 * Both outcomes go through deliverAuthResult, which clears apiRunning and resets the
 * authentication state.
 */
public class BrowserAuthCallback implements OidcManager.c {
    public final AuthStartTask authStartTask;

    public BrowserAuthCallback(AuthStartTask authStartTask) {
        this.authStartTask = authStartTask;
    }

    @Override
    public void a(Uri uri) {
        Logger2.enter(uri.toString());
        ResourceFacade.StatusResult statusResult = ErrorCatalog.ERROR_DETAIL_1.toResult("02");
        AuthStartTask authStartTask = this.authStartTask;
        authStartTask.oidcAuthClient.deliverAuthResult(authStartTask.callback, statusResult, uri);
        Logger2.exit("");
    }

    @Override
    public void b(OidcManager.d failure) {
        Logger2.enter("");
        ResourceFacade.StatusResult statusResult = failure.a.toResultWithError("02", failure.b, failure.c);
        AuthStartTask authStartTask = this.authStartTask;
        // Failures carry no URI.
        authStartTask.oidcAuthClient.deliverAuthResult(authStartTask.callback, statusResult, null);
        Logger2.exit("");
    }
}
