package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in class files but makes it invisible to runtime
 * reflection. It applies to methods and constructors.
 */
@SinceVersion(
    version = "1.7"
)
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(
    allowedTargets = {TargetKind.CONSTRUCTOR, TargetKind.FUNCTION, TargetKind.PROPERTY}
)
@Target(
    {ElementType.METHOD, ElementType.CONSTRUCTOR}
)
public @interface ExperimentalApi {

}
