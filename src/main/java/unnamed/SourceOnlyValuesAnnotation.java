package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only, so it is discarded at compile time and value is never seen by reflection.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyValuesAnnotation {
    String[] value();
}
