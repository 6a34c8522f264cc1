/*
 * Runtime type-use annotation carrying one required string, linked to TypeUseQualifier through
 * Qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Qualifiers(TypeUseQualifier.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseTag {
    String value();
}
