package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;

@ApiMarker4
public class ApiExceptionFactory {
    @NonNull
    @ApiMarker4
    public static ApiException fromStatus(@NonNull Status status) {
        // A status carrying a resolution becomes a ResolvableApiException, so callers can start
        // that resolution.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
