/*
 * Returns a new, unconfigured Android GetTopicsRequest.Builder on every call, for callers to
 * configure.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestFactory {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
