/*
 * Runtime-retained type-use qualifier, declared as a subtype of UnboundedType and applied by
 * default to explicit lower and upper bounds.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOfQualifier(UnboundedType.class)
@DefaultForLocations({NullabilityLevel.EXPLICIT_LOWER_BOUND, NullabilityLevel.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface BoundedType {
}
