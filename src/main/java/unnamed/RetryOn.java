/*
 * Runtime-visible annotation for fields and methods that carries a string array and a list of
 * Throwable types, both empty by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface RetryOn {
    String[] value() default {};

    Class<? extends Throwable>[] ignoredExceptions() default {};
}
