/*
 * Marker annotation with no members, for methods and constructors, and also for properties on the
 * Kotlin side. CLASS retention keeps it in class files, but reflection cannot read it at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@SinceKotlin(
    version = "1.7"
)
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
    allowedTargets = {AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY}
)
@Target(
    {ElementType.METHOD, ElementType.CONSTRUCTOR}
)
public @interface ExperimentalApi {

}
