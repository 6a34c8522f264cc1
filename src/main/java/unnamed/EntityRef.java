package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method with the entity class it refers to.
 */
@KotlinTarget(allowedTargets = AnnotationTarget.FUNCTION)
@KotlinRetention(RetentionAlias.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface EntityRef {
    Class<?> entity() default Object.class;
}
