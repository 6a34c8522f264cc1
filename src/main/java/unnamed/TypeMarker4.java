/*
 * Annotation for classes only, kept at runtime under both the Java and Kotlin retention settings
 * so reflection can read it; it is also marked with og1.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets=AnnotationTarget.CLASS)
@kotlin.annotation.Retention(value=AnnotationRetention.RUNTIME)
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
@og1
public @interface TypeMarker4 {
}
