/*
 * Runtime annotation for fields, methods and constructors that stores an expression string plus
 * optional import names, readable via reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.CONSTRUCTOR })
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface ExpressionSpec {
    String expression();
    
    // Defaults to an empty array, so only expression has to be given.
    String[] imports() default {};
}
