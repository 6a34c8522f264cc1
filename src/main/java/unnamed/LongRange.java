/*
 * Type-use annotation stating the lowest and highest allowed long value. CLASS retention keeps it
 * in class files, but it is not readable at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface LongRange {
    /**
     * Lowest value allowed
     */
    long from();
    /**
     * Highest value allowed
     */
    long to();
}
