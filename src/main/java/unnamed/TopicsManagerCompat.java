/*
 * Gets the platform TopicsManager system service from the given Context and passes it to
 * AbstractTopicsManager. The annotations restrict the class to SDK extension version 4 and library
 * use.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;

@RequiresSdkExtension(extension = 1000000, version = 4)
@SuppressLint({"NewApi", "ClassVerificationFailure"})
@UsageRestriction(UsageRestriction.Scope.LIBRARY)
public final class TopicsManagerCompat extends AbstractTopicsManager {
    public TopicsManagerCompat(@NonNull Context context) {
        super((TopicsManager) context.getSystemService(TopicsManager.class));
    }
}
