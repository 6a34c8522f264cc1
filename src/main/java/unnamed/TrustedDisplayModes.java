/*
 * Rebuilds a DisplayMode from a Bundle. An id of 1 under the display mode key gives ImmersiveMode
 * read from the same bundle; any other id, including a missing key that reads as 0, gives
 * DefaultMode.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;

public final class TrustedDisplayModes {
    @NonNull
    public static DisplayMode fromBundle(@NonNull Bundle bundle) {
        return bundle.getInt("androidx.browser.trusted.displaymode.KEY_ID") != 1 ? new DisplayMode.DefaultMode() : DisplayMode.ImmersiveMode.fromBundle(bundle);
    }
}
