package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not readable through runtime reflection. Allowed on types and methods
 * only.
 */
@Retention(RetentionPolicy.CLASS)
@AllowedTargets(allowedTargets = {TargetKind.FUNCTION, TargetKind.CLASS})
@RetentionMode(RetentionAlias.BINARY)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface TrackableApi {
}
