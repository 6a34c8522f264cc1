/*
 * Element-free marker kept in class files but not visible through reflection, per
 * RetentionPolicy.CLASS and Kotlin BINARY retention, and marked for Kotlin 1.3 onward.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

@SinceKotlin(
   version = "1.3"
)
@DeclarationMarker
@AnnotationTypeMarker
@RetentionLevel(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalApi4 {
}
