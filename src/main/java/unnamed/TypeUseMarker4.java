/*
 * Type qualifier annotation kept at runtime and allowed on type uses and type parameters;
 * PrimaryQualifier and SecondaryQualifier are declared as its subtype qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeQualifiers({PrimaryQualifier.class, SecondaryQualifier.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker4 {
}
