package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not visible to reflection at runtime. It may be applied to classes only.
 */
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
@KotlinRetention(RetentionAlias.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@SinceKotlin(version = "1.3")
public @interface BinaryOnlyAnnotation {
}
