/*
 * Turns a Status into an exception: a ResolvableApiException when the status carries a resolution,
 * otherwise a plain ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ApiExceptionFactory {
    @NonNull
    @KeepForSdk
    public static ApiException fromStatus(@NonNull Status status) {
        // With a resolution attached, callers can catch the resolvable subtype and start that
        // resolution.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
