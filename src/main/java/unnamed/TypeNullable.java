/*
 * Annotation usable on type uses and type parameters, recorded in Javadoc and kept at runtime. Its
 * other meta-annotations tie it to the listed qualifier types and nullability levels.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SupertypeQualifiers(
    {NullableTypeQualifier.class,
     TypeValueQualifier.class,
     NonNullTypeQualifier.class})
@ApplicableLocations(
    {NullabilityLevel.EXPLICIT_LOWER_BOUND,
     NullabilityLevel.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierLevel(NullabilityLevel.LOWER_BOUND)
public @interface TypeNullable {
}
