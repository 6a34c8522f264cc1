/*
 * Annotation for classes only, kept in class files but not visible at runtime, declared with both
 * Java and Kotlin retention and target metadata and marked as available from Kotlin 1.8.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@AllowedTargets(
   allowedTargets = AnnotationTarget.CLASS
)
@RetentionSpec(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@MetaMarker
@SinceKotlin(
   version = "1.8"
)
public @interface ClassRetainedAnnotation {
}
