/*
 * Holds the ENGAGEMENT_SIGNALS key string and a library-restricted marker annotation for
 * parameters and methods.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EngagementSignals {
    public static final String engagementSignalsKey = "ENGAGEMENT_SIGNALS";

    /**
     * Source retention means the marker is dropped at compile time and cannot be read by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(value = {ElementType.PARAMETER, ElementType.METHOD})
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public @interface ParamOrMethodMarker {
    }
}
