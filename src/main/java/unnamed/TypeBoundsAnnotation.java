/*
 * A runtime-visible annotation for type uses and type parameters. It carries explicit lower and
 * upper bound nullability levels and names two bound target classes.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NullabilityLevels({NullabilityLevel.EXPLICIT_LOWER_BOUND, NullabilityLevel.EXPLICIT_UPPER_BOUND})
@TypeBoundsTargets({TypeBoundsDefault.class, TypeBoundsMarker.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeBoundsAnnotation { }
