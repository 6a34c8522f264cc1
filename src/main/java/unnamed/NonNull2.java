/*
 * Runtime-retained, documented type-qualifier annotation whose when element defaults to
 * Certainty.ALWAYS if not given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.annotation.meta.TypeQualifier;

@TypeQualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NonNull2 {
    Certainty when() default Certainty.ALWAYS;
}
