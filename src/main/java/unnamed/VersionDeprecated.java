package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

/**
 * Marks API as deprecated since the given versions, with a severity that
 * depends on which argument is set.
 */
@kotlin.annotation.Target(allowedTargets = {
    AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY,
    AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.TYPEALIAS})
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
@SinceKotlin(version = "1.4")
public @interface VersionDeprecated {
    /**
     * Specify this argument to generate a warning.
     */
    String warningSince() default "";

    /**
     * Specify this argument to generate an error.
     */
    String errorSince() default "";

    /**
     * Specify this argument to hide it from code.
     */
    String hiddenSince() default "";
}
