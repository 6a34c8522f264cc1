/*
 * Marker for type uses and type parameters that is kept at runtime for reflection, listed in
 * Javadoc and tagged as a TypeQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifier({})
public @interface TypeUseAnnotation3 {
}
