/*
 * Marker annotation with no members, kept at run time and allowed on classes and methods, declared
 * for both the Java and Kotlin compilers so reflection can see it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@AllowedTargets(
   allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CLASS}
)
@RetentionLevel(AnnotationRetention.RUNTIME)
@DocumentedMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public abstract @interface RuntimeMarker {
}
