/*
 * Runtime-retained annotation for fields, methods and parameters that marks their nullness as
 * unknown, expressed through a NullnessQualifier with Certainty.UNKNOWN.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NullnessQualifier(when = Certainty.UNKNOWN)
@Documented3
@Experimental
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface NullabilityUnknown {
}
