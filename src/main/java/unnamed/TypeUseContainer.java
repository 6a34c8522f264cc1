/*
 * Runtime type-use annotation with no members, linked to TypeUseAnnotation and TypeAnnotation5
 * through Qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Qualifiers({TypeUseAnnotation.class, TypeAnnotation5.class})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseContainer {
}
