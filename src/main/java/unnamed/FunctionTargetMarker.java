package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = {AnnotationTarget.FUNCTION})
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(RetentionAlias.BINARY)
@Target({ElementType.METHOD})
public @interface FunctionTargetMarker {
}
