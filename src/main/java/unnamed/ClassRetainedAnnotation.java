package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not visible to reflection at run time. It applies to types only.
 */
@AllowedTargets(
   allowedTargets = TargetKind.CLASS
)
@RetentionSpec(RetentionKind.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@MetaMarker
@SinceVersion(
   version = "1.8"
)
public @interface ClassRetainedAnnotation {
}
