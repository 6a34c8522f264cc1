package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Binary-retained marker annotation for types.
 */
@TargetRestriction(allowedTargets = AnnotationTarget.TYPE)
@RetentionRestriction(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface ClassOnlyMarker {
}
