/*
 * Deprecated contract: report whether resolution is possible, then start it from an Activity using
 * a request code.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import androidx.annotation.NonNull;

@Deprecated
public interface ResolutionHandler {
    boolean isResolvable();

    void startResolution(@NonNull Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
