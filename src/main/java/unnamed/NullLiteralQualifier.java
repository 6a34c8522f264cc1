/*
 * Type-use qualifier applied to the null literal and by default to explicit lower and upper
 * bounds, retained at runtime and declared a subtype of two other qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultForLocations({NullabilityLevel.EXPLICIT_LOWER_BOUND, NullabilityLevel.EXPLICIT_UPPER_BOUND})
@ForLiterals(LiteralCategory.NULL)
@SubtypeOfQualifiers(value =
        {
                PrimarySupertype.class,
                SecondarySupertype.class})
public @interface NullLiteralQualifier {}
