/*
 * Static helpers that read latitude and longitude off an Android Location and return them
 * unchanged as doubles.
 */
package unnamed;

import android.location.Location;
import androidx.annotation.NonNull;

public final class LocationKt {
    public static final double getLatitude(@NonNull Location location) {
        return location.getLatitude();
    }

    public static final double getLongitude(@NonNull Location location) {
        return location.getLongitude();
    }
}
