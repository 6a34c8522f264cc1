/*
 * Returns a new, empty builder for Android measurement deletion requests on each call.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequests {

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
