/*
 * Declares a documented marker annotation, kept at runtime, for type uses and type parameters,
 * whose meta-annotations tie it to bound locations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Bounds({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@ParentQualifiers({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Bound(TypeLocation.LOWER_BOUND)
public @interface BoundTypeAnnotation {
}
