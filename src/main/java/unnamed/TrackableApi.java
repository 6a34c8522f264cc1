/*
 * Marker annotation for classes and methods, kept in the class file but not at runtime, with
 * matching Kotlin targets and binary retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@AllowedTargets(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CLASS})
@RetentionMode(AnnotationRetention.BINARY)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface TrackableApi {
}
