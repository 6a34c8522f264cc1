/*
 * Marker annotation with no elements that may be placed only on constructors, declared with both
 * Java and Kotlin target and retention meta-annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CONSTRUCTOR})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface InjectConstructor {

}
