package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

@Deprecated
public interface ActivityRecognitionApi {
    /**
     * Callers need the activity recognition permission; updates are delivered through the callback
     * intent.
     */
    @PermissionRequirement(value = "com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @NonNull3
    PendingResult<Status> requestActivityUpdates(@NonNull3 GoogleApiClient client, @NonNull3 PendingIntent callbackIntent);

    /**
     * Same as above, with a requested detection interval in milliseconds.
     */
    @PermissionRequirement(value = "com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @NonNull3
    PendingResult<Status> requestActivityUpdatesAtInterval(@NonNull3 GoogleApiClient client, long detectionIntervalMillis, @NonNull3 PendingIntent callbackIntent);
}
