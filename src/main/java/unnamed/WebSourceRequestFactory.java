/*
 * Wraps the constructor of the platform WebSourceRegistrationRequest.Builder, passing the raw list
 * of sources and the top-level origin URI through unchanged.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebSourceRequestFactory {

    public static WebSourceRegistrationRequest.Builder create(List list, Uri topOrigin) {
        return new WebSourceRegistrationRequest.Builder(list, topOrigin);
    }
}
