/*
 * Deprecated contract for asking, through a GoogleApiClient, that activity updates be sent to a
 * PendingIntent. Each call returns a PendingResult of Status. The second variant adds a detection
 * interval in milliseconds. Both carry the activity-recognition permission requirement.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;

@Deprecated
public interface ActivityRecognitionApi {
    @PermissionRequirement(value = "com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @NonNull
    PendingResult<Status> requestActivityUpdates(@NonNull GoogleApiClient client, @NonNull PendingIntent callbackIntent);

    @PermissionRequirement(value = "com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @NonNull
    PendingResult<Status> requestActivityUpdatesAtInterval(@NonNull GoogleApiClient client, long detectionIntervalMillis, @NonNull PendingIntent callbackIntent);
}
