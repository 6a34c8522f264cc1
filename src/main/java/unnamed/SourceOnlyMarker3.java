package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@AnnotationTypeMarker
@kotlin.annotation.Retention(value = AnnotationRetention.SOURCE)
@Documented
@Retention(value = RetentionPolicy.SOURCE)
@Target(value = {})
public @interface SourceOnlyMarker3 {
}
