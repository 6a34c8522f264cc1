/*
 * Marker annotation for Kotlin properties only; the empty Java target list bars Java use, and
 * source retention drops it after compilation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@AllowedTargets(
   allowedTargets = {AnnotationTarget.PROPERTY}
)
@RetentionLevel(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
public abstract @interface SourceOnlyMarker2 {
}
