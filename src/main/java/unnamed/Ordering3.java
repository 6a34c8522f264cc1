package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives an order to the annotated field or method.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Ordering3 {
    // -1 marks an element with no explicit order. It is the default for order().
    public static final int NO_ORDER = -1;
    public int order() default NO_ORDER;
}
