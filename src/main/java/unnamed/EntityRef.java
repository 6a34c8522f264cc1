/*
 * An annotation allowed only on methods and kept in class files but not visible through reflection
 * at run time, declared for both Java and Kotlin with matching target and retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Marks a method with the entity class it refers to.
 */
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface EntityRef {
    /**
     * Falls back to Object.class when the use site gives no entity.
     */
    Class<?> entity() default Object.class;
}
