/*
 * Annotation kept at runtime for fields, methods and parameters, marking their nullness as unknown
 * through a NullnessQualifier with Certainty.UNKNOWN.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NullnessQualifier(
        when = Certainty.UNKNOWN
)
@Documented3
@Experimental
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface NullabilityMarker {
}
