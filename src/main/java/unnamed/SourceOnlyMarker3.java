package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = AnnotationTarget.TYPE)
@AnnotationTypeMarker
@KotlinRetention(value = AnnotationRetention.SOURCE)
@Documented
@Retention(value = RetentionPolicy.SOURCE)
@Target(value = {})
public @interface SourceOnlyMarker3 {
}
