/*
 * Declares a marker annotation with no members, kept only in source under both the Java and Kotlin
 * retention rules, so it does not reach class files; Java allows it on types, methods and
 * constructors, and Kotlin also allows it on property getters and setters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CLASS}
)
@MustBeDocumented
@kotlin.annotation.Retention(
        AnnotationRetention.SOURCE
)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(
        {ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR}
)
public @interface ApiTargetAnnotation {
}
