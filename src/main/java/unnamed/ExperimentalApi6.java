package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks declarations that require an explicit opt-in; using them without one is an error.
 */
@KotlinTarget(allowedTargets = {KotlinAnnotationTarget.CLASS, KotlinAnnotationTarget.PROPERTY,
        KotlinAnnotationTarget.FUNCTION, KotlinAnnotationTarget.TYPEALIAS})
@KotlinMustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
public @interface ExperimentalApi6 {
}
