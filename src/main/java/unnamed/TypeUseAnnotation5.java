/*
 * Declares a documented annotation, retained at runtime, for type uses and type parameters,
 * grouped under TypeUseAnnotations by its ParentQualifiers meta-annotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifiers(TypeUseAnnotations.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseAnnotation5 { }
