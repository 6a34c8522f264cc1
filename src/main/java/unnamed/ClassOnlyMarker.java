package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binary-retained marker annotation for types.
 */
@TargetRestriction(allowedTargets = eg.TYPE)
@RetentionRestriction(RetentionAlias.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface ClassOnlyMarker {
}
