/*
 * Marker annotation that may be placed only on classes. Its retention is source-only, so the
 * compiler drops it and reflection cannot see it at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@SinceKotlin(version = "2.0")
@AllowedTargets(allowedTargets = {AnnotationTarget.CLASS})
@Retention(value = RetentionPolicy.SOURCE)
@RetentionLevel(AnnotationRetention.SOURCE)
@Target(ElementType.TYPE)
public @interface RetainedAnnotation {
}
