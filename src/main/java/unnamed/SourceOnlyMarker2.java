package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedTargets(
   allowedTargets = {AnnotationTarget.PROPERTY}
)
@RetentionLevel(RetentionAlias.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
public abstract @interface SourceOnlyMarker2 {
}
