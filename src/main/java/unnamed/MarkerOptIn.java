/*
 * Declares a deprecated annotation that carries a list of marker annotation classes, with androidx
 * OptIn named as its replacement. Kotlin targets and Java targets are declared separately and
 * differ: Kotlin also allows properties, accessors, files and type aliases. Both retentions keep
 * the annotation in class files without exposing it to runtime reflection.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.Deprecated;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = {
        AnnotationTarget.CLASS,
        AnnotationTarget.PROPERTY,
        AnnotationTarget.LOCAL_VARIABLE,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.CONSTRUCTOR,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.FILE,
        AnnotationTarget.TYPEALIAS
})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(value = RetentionPolicy.CLASS)
@Target(value = {
        ElementType.TYPE,
        ElementType.METHOD,
        ElementType.PARAMETER,
        ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE
})
@Deprecated(message = "This annotation has been replaced by `@OptIn`",
        replaceWith = @ReplaceWith(expression = "OptIn",
                imports = {"androidx.annotation.OptIn"}))
public @interface MarkerOptIn {

    // Has no default, so every use must name at least the array, even if empty.
    Class<? extends Annotation>[] markerClass();
}
