/*
 * Element-free annotation for type uses and type parameters, kept at runtime so it can be read
 * reflectively, e.g. from an AnnotatedType.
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
@QualifierOf(BaseQualifier.class)
public @interface ScopedTypeAnnotation {
}
