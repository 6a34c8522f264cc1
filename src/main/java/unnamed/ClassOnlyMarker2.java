/*
 * Runtime-retained, documented marker annotation; its empty Java target set allows no Java
 * declaration site, while TargetSpec names the type target.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@AnnotationTypeMarker
@Documented
@TargetSpec(
        allowedTargets = AnnotationTarget.TYPE
)
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ClassOnlyMarker2 {
}
