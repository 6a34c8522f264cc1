/*
 * Runtime-retained marker annotation carrying a lower-bound nullability setting for Void; its
 * empty @Target lets it be used only as an element type inside other annotations, not directly on
 * declarations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeMarker2
@KeepAnnotation
@DefaultNullability(
   value = NullabilityKind.NULL
)
@DefaultLocation({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@TypeBound(
   types = {Void.class},
   value = NullabilityLevel.LOWER_BOUND
)
public @interface TypeBoundMarker {
}
