/*
 * Creates a builder for a web trigger registration request from a trigger list and an attribution
 * source URI.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRequestFactory {

    public static WebTriggerRegistrationRequest.Builder createBuilder(List trigger, Uri attributionSource) {
        return new WebTriggerRegistrationRequest.Builder(trigger, attributionSource);
    }
}
