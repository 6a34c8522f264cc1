package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Kotlin targets mirror the Java ones. CLASS retention and BINARY keep the annotation in class
 * files but do not expose it through runtime reflection.
 */
@Target({
        ElementType.TYPE,
        ElementType.METHOD,
        ElementType.PARAMETER,
        ElementType.CONSTRUCTOR,
        ElementType.ANNOTATION_TYPE})
@KotlinTarget(allowedTargets = {
        AnnotationTargetKind.FUNCTION,
        AnnotationTargetKind.PROPERTY_GETTER,
        AnnotationTargetKind.PROPERTY_SETTER,
        AnnotationTargetKind.CONSTRUCTOR,
        AnnotationTargetKind.ANNOTATION_CLASS,
        AnnotationTargetKind.CLASS,
        AnnotationTargetKind.VALUE_PARAMETER
})
@Retention(value = RetentionPolicy.CLASS)
@KotlinRetention(AnnotationRetentionKind.BINARY)
@AnnotationTypeMarker
@Documented
public @interface MemberScopeMarker {
}
