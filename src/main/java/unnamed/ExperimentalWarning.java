/*
 * Documented marker annotation kept in class files but not visible at runtime, flagged with a
 * warning-level KotlinDeprecated.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.annotation.AnnotationRetention;

@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@KotlinDeprecated(level = KotlinDeprecated.DeprecationLevel.WARNING)
@AnnotationTypeMarker
public @interface ExperimentalWarning {
}
