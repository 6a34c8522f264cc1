package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
@KotlinTarget(
        allowedTargets = AnnotationTarget.PROPERTY
)
@AnnotationTypeMarker
@Documented
public @interface PropertyMarker {
}
