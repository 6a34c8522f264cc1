/*
 * Marker annotation with no elements that can be placed on type uses and type parameters; it is
 * kept at runtime and documented, and its ZJ3 annotation lists Tl0 and py.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ZJ3({Tl0.class, py.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseQualifier {
}
