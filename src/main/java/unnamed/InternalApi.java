/*
 * A memberless marker annotation for classes and methods. Both the Kotlin BINARY and Java CLASS
 * retention keep it in the class file, but it is not readable by reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@AllowedTargets(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CLASS})
@AnnotationTypeMarker
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface InternalApi { }
