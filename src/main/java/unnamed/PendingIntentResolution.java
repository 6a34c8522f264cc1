/*
 * ResolutionHandler backed by an optional PendingIntent. It is resolvable only when an intent was
 * supplied, and startResolution launches that intent so the outcome comes back to the activity
 * under requestCode.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import androidx.annotation.Nullable;

@Deprecated
public final class PendingIntentResolution implements ResolutionHandler {

    @Nullable
    public final PendingIntent pendingIntent;

    public PendingIntentResolution(@Nullable PendingIntent pendingIntent) {
        super();
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean isResolvable() {
        return pendingIntent != null;
    }

    @Override
    public final void startResolution(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent address = pendingIntent;
        // Callers must check isResolvable first; a missing intent fails here with
        // IllegalStateException.
        if (address == null) {
            throw new IllegalStateException("No PendingIntent available");
        }
        // No fill-in intent and all flag masks 0, so the PendingIntent is sent as it was built.
        activity.startIntentSenderForResult(
                address.getIntentSender(),
                requestCode, null,
                0, 0, 0);
    }
}
