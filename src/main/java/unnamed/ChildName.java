/*
 * Runtime annotation for types and methods that carries a childName, empty by default. It is
 * declared with both Java and Kotlin target and retention metadata, plus Ya3.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CLASS})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Ya3
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface ChildName {
    String childName() default "";
}
