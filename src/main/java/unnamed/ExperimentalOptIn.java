package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Marker applied to annotation classes, replaced by {@code RequiresOptIn}.
 *
 * <p>{@code level} can be either {@link Severity#WARNING} or {@link Severity#ERROR}; the default
 * value is {@link Severity#ERROR}.
 */
@Target(ElementType.ANNOTATION_TYPE)
@AnnotationRetentionMode(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@AnnotationTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@DeprecatedApi(
    message = "This annotation has been replaced by `@RequiresOptIn`",
    replaceWith = @Replacement(
        imports = { "androidx.annotation.RequiresOptIn" },
        expression = "RequiresOptIn"
    )
)
public @interface ExperimentalOptIn {
    // The allowed levels for level(). If none is given, ERROR applies.
    enum Severity {
        WARNING,
        ERROR
    }
    // Kept in class files but not readable by reflection at runtime, because the retention is
    // CLASS.
    Severity level() default Severity.ERROR;
}
