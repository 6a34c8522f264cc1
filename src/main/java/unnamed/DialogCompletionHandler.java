/*
 * Base for dialog result handlers. Subclasses must handle completion. Cancel and error are
 * forwarded to the callback, and skipped when the callback is null.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public abstract class DialogCompletionHandler {
    public FacebookCallback callback;

    public DialogCompletionHandler(FacebookCallback callback) {
        super();
        this.callback = callback;
    }

    public abstract void onCompleted(DialogHandle pendingCall, Bundle results);

    public void onCancel(DialogHandle pendingCall) {
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }

    public void onError(DialogHandle pendingCall, FacebookException error) {
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }
}
