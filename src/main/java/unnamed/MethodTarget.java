/*
 * Marker annotation allowed only on methods; with no retention given, it defaults to class-file
 * retention.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
public @interface MethodTarget {
}
