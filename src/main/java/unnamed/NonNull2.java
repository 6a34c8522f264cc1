package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps it readable by reflection, and when defaults to ALWAYS.
 */
@TypeQualifierMarker
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NonNull2 {
    Certainty when() default Certainty.ALWAYS;
}
