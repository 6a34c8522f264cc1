/*
 * Marker annotation for type uses and type parameters, tagged with Marker7, documented, and kept
 * at runtime so reflection can read it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Tagged2(value=Marker7.class)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface TypeUseMarker7 {
}
