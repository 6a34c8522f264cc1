package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Can be applied only to functions. */
@KotlinTarget(
    allowedTargets = AnnotationTarget.FUNCTION)
@KotlinRetention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
@KotlinDeprecated(
    level = KotlinDeprecated.Level.WARNING)
public @interface FunctionOnlyMarker {}
