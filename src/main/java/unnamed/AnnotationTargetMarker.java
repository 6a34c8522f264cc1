package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BB0
@BN3(allowedTargets = {AnnotationTarget.ANNOTATION_CLASS})
@Pc2
@U53(dg.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationTargetMarker {
}
