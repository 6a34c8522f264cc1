/*
 * Google Play services API client for checking the device's location settings. Both constructors
 * bind the same API with no options and default settings, one from a Context and one from an
 * Activity. checkLocationSettings wraps the request in a CheckLocationSettingsApi call, builds it
 * with a method id, passes it to O and returns the resulting Task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;

public class LocationSettingsClient2 extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final int DEFAULT_VALUE = 0;

    public LocationSettingsClient2(@NonNull Context context) {
        super(context, UC1.a, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public LocationSettingsClient2(@NonNull Activity activity) {
        super(activity, UC1.a, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @NonNull
    public Task<VC1> checkLocationSettings(@NonNull LocationSettingsRequest locationSettingsRequest) {
        return O(TaskBuilder.builder().setCall(new CheckLocationSettingsApi(locationSettingsRequest)).setMethodId(2426).build());
    }
}
