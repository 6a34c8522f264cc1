package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

/**
 * Defines an index.
 */
@kotlin.annotation.Target(allowedTargets = {})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface Index {
    /**
     * Indexed fields.
     */
    String[] value();

    /**
     * SortOrder for index fields
     */
    SortOrder[] orders() default {};

    /**
     * Index name.
     */
    String name() default "";

    /**
     * The unique nature of the index
     */
    boolean unique() default false;

    /**
     * Sort direction of an indexed field.
     */
    enum SortOrder {
        /**
         * For ascending order
         */
        ASC,

        /**
         * For descending order
         */
        DESC
    }
}
