/*
 * Source-only marker for local variables that records a loop Kind; all() builds a new array of
 * both kinds on each call.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.LOCAL_VARIABLE)
@Retention(RetentionPolicy.SOURCE)
public @interface LoopStyle {

    Kind value();

    enum Kind {
        JAVA_ITERATOR,
        FAST_ENUMERATION;

        public static Kind[] all() {
            return new Kind[] { JAVA_ITERATOR, FAST_ENUMERATION };
        }
    }
}
