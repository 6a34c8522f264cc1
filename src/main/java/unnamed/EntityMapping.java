/*
 * Method-only annotation, kept in class files but not at runtime, whose single element names an
 * entity class.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.RequiresApi;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/** Method annotation naming the entity class it applies to. */
@RequiresApi(16)
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
@Target(ElementType.METHOD)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface EntityMapping {
  /**
   * Left unset, entity() returns Object.class rather than null.
   */
  Class<?> entity() default Object.class;
}
