package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty Java target list leaves it usable only on Kotlin types.
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@KotlinTarget(allowedTargets = AnnotationTarget.TYPE)
@AnnotationRetention
@SinceKotlin(version = "1.1")
public @interface NamedMarker {
   String name();
}
