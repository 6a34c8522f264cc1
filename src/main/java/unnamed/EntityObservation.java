/*
 * Marks methods with a list of observed entity classes, empty by default; the annotation is kept
 * in class files but is not visible at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@TargetSpec(allowedTargets = {AnnotationTarget.FUNCTION})
@Retention(RetentionPolicy.CLASS)
@RetentionSpec(AnnotationRetention.BINARY)
@Target(ElementType.METHOD)
public @interface EntityObservation {
    Class<?>[] observedEntities() default {};
}
