package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not readable through reflection at runtime; allowed on types only.
 */
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PlaybackOptInMarker {
}
