/*
 * Hands out a new, empty builder for an ad selection data request on every call, so callers never
 * share builder state.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;

public final class AdSelectionRequestFactory {
    public static GetAdSelectionDataRequest.Builder newBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }
}
