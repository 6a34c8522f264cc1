/*
 * Marks type uses and type parameters; it is documented, retained at run time, and tied to
 * BoundsTypeChecker through its meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@CN3({V04.EXPLICIT_LOWER_BOUND, V04.EXPLICIT_UPPER_BOUND})
@ZJ3(BoundsTypeChecker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface BoundsAnnotation {
}
