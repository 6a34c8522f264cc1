/*
 * A runtime-retained type-use annotation, registered as a subtype qualifier of BaseQualifier. It
 * applies by default at lower-bound locations and is allowed only on explicit lower or upper
 * bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultLocation(NullabilityLevel.LOWER_BOUND)
@AllowedLocations({NullabilityLevel.EXPLICIT_LOWER_BOUND, NullabilityLevel.EXPLICIT_UPPER_BOUND})
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOfQualifier({BaseQualifier.class})
public @interface TypeBound {
}
