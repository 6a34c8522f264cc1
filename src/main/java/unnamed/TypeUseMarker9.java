/*
 * Runtime-retained, documented annotation usable on type uses and type parameters, declared with
 * SubtypeOf naming TypeTargetOne and TypeTargetTwo.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf(
    value = { TypeTargetOne.class, TypeTargetTwo.class }
)
public @interface TypeUseMarker9 {}
