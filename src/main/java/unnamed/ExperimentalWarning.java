package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class retention keeps this annotation in class files, but reflection cannot read it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(RetentionAlias.BINARY)
@KotlinDeprecated(level = KotlinDeprecated.DeprecationLevel.WARNING)
@AnnotationTypeMarker
public @interface ExperimentalWarning {
}
