/*
 * Documented, field-only marker annotation with no members, declared with both Java and Kotlin
 * target and retention settings. SOURCE retention means it is dropped at compile time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Target2(
   allowedTargets = {AnnotationTarget.FIELD}
)
@AnnotationTypeMarker
@Retention2(
   value = AnnotationRetention.SOURCE
)
@Target(ElementType.FIELD)
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface FieldMarker {
}
