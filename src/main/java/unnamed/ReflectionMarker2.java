/*
 * A runtime-visible marker for types, with two nested runtime method annotations. Both members of
 * MethodOptions have defaults, so it can be written without arguments.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ReflectionMarker2 {

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    @interface MethodMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    @interface MethodOptions {

        boolean inline() default false;

        String name() default "";
    }
}
