/*
 * Marker annotation with no members for methods and constructors, kept at run time, documented,
 * and itself annotated with Annotated3.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Annotated3
public @interface MethodMarker10 {
}
