/*
 * Runtime-retained type-use annotation that declares no qualifier supertypes and is also marked
 * with AnnotationTypeMarker2 and KeepAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeMarker2
@KeepAnnotation
@QualifierSupertypes(value={})
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface RuntimeTypeMarker {
}
