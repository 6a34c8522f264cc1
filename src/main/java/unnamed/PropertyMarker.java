/*
 * Runtime-retained marker. The empty Java target list permits it on no Java declaration, while
 * Kotlin allows it on properties.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(
        allowedTargets = AnnotationTarget.PROPERTY
)
@AnnotationTypeMarker
@Documented
public @interface PropertyMarker {
}
