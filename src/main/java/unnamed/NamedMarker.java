/*
 * Kotlin type-use annotation carrying a name string, kept at runtime; the empty Java target list
 * bars it from Java declarations, while Kotlin allows it only on types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@kotlin.annotation.Retention
@SinceKotlin(version = "1.1")
public @interface NamedMarker {
   String name();
}
