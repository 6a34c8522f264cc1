/*
 * Declares a type-level annotation, kept at runtime, that carries @Nonnull and @QualifierDefault
 * covering fields, methods and parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Nonnull
@QualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented3
public @interface FieldMethodParamAnnotation {
}
