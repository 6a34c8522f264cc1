/*
 * Documented annotation for type uses and type parameters, kept at run time and tagged with lower-
 * and upper-bound nullability levels.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NullabilityLevels({NullabilityLevel.EXPLICIT_LOWER_BOUND, NullabilityLevel.EXPLICIT_UPPER_BOUND})
@AnnotationTypeMarker2
@KeepAnnotation
@Excludes({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseAnnotation8 {
}
