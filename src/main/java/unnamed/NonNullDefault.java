package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nickname annotation that marks an element as always non-null.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@NonNullWhen(when = Certainty.ALWAYS)
@QualifierNickname
public @interface NonNullDefault {
}
