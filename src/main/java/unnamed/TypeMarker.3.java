package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class-only annotation, kept in class files but not readable by reflection at runtime.
 */
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
@KotlinRetention(RetentionAlias.BINARY)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface TypeMarker {
}
