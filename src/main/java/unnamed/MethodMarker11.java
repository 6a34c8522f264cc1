/*
 * Declares an element-free marker annotation for methods, kept at runtime so it can be read by
 * reflection, and itself annotated with Annotated3.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Annotated3
public @interface MethodMarker11 {
}
