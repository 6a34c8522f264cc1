/*
 * Type-use qualifier annotation, kept at runtime, that marks the null literal's nullability kind,
 * applies by default to Void types and has no parent qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifiers({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultForTypes(types = {Void.class})
@LiteralQualifier(NullabilityKind.NULL)
public @interface NullabilityMarker2 {
}
