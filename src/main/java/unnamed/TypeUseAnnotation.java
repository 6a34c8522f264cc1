/*
 * Documented annotation kept at runtime, usable on type uses and type parameters, that declares
 * qualifier bounds for explicit lower and upper nullability levels.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KeepAnnotation
@AnnotationTypeMarker2
@ZJ3({ })
@TypeQualifierBounds({
  NullabilityLevel.EXPLICIT_LOWER_BOUND,
  NullabilityLevel.EXPLICIT_UPPER_BOUND
})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
public @interface TypeUseAnnotation {}
