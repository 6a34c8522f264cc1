/*
 * Forwards foreground changes during browser sign-in to the BooleanCallback held by the
 * AuthStartTask that created it; AuthStartTask creates one only when that callback is non-null.
 */
package unnamed;

import com.lanretix.android.lola.client.oidc.OidcManager;

public class LoginStateCallback implements OidcManager.OnForegroundCallback {
    public final AuthStartTask authStartTask;

    public LoginStateCallback(AuthStartTask authStartTask) {
        this.authStartTask = authStartTask;
    }

    @Override
    public void onForegroundChange(boolean toggled) {
        DebugLog.enter("");
        if (this.authStartTask.foregroundCallback != null) {
            this.authStartTask.foregroundCallback.onToggled(toggled);
        }
        DebugLog.exit("");
    }
}
