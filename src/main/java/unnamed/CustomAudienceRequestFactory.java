/*
 * Starts a builder for a request to fetch and join a custom audience from the given fetch URI;
 * callers set any other fields and then build the request.
 */
package unnamed;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.net.Uri;

public final class CustomAudienceRequestFactory {
   public static FetchAndJoinCustomAudienceRequest.Builder newBuilder(Uri uri) {
      return new FetchAndJoinCustomAudienceRequest.Builder(uri);
   }
}
