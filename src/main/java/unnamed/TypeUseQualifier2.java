/*
 * A runtime type-use annotation naming TypeUseValidator as its validator. Its SiPrefix value
 * defaults to SiPrefix.one.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidatedBy(TypeUseValidator.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseQualifier2 {
   SiPrefix value() default SiPrefix.one;
}
