/*
 * Adapts the platform Topics API to this library's own request and response types. The constructor
 * fetches the platform TopicsManager from the given Context once and passes it to the superclass.
 * Each override hands conversion to a singleton mapper, one for each direction. The extension
 * requirement means instances must only be created where that SDK extension level is present.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RequiresExtension(
        extension = 31,
        version = 11
)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AndroidTopicsProvider extends AbstractTopicsManager {
    public AndroidTopicsProvider(@NonNull Context context) {
        super(TopicsManager.get(context));
    }

    @Override
    @Json.OptIn
    @NonNull
    public TopicsResponse fromResponse(@NonNull GetTopicsResponse response) {
        return TopicsResponseMapper.INSTANCE.convertResponse(response);
    }

    @Override
    @NonNull
    public GetTopicsRequest toRequest(@NonNull TopicsRequestData request) {
        return TopicsRequestMapper.INSTANCE.convertRequest(request);
    }
}
