/*
 * Adapts the platform TopicsManager to the library's topics source. The constructor obtains the
 * manager from the Context and passes it to the base class. buildTopicsRequest converts the
 * library's own TopicsRequest into the platform GetTopicsRequest.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresExtension;
import androidx.annotation.RestrictTo;

/**
 * Topics source backed by the platform {@link TopicsManager}.
 */
@RequiresExtension(extension = Build.VERSION_CODES.S, version = 9)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TopicsSource extends AbstractTopicsManager {

    /** Create Topics source. */
    public TopicsSource(@NonNull Context context) {
        super(TopicsManager.get(context));
    }

    @NonNull
    @Override
    public GetTopicsRequest buildTopicsRequest(@NonNull TopicsRequest topicsRequest) {
        // The field-by-field conversion is done entirely by the mapper's companion.
        return TopicsRequestMapper.Companion.map(topicsRequest);
    }

}
