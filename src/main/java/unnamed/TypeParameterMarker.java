/*
 * A runtime-retained marker annotation with no elements, for type parameters and type uses. It
 * declares an empty qualifier-supertype list.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeMarker2
@KeepAnnotation
@QualifierSupertypes(value = {})
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface TypeParameterMarker {
}
