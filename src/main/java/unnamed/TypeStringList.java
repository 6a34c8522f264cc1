/*
 * Runtime-retained type-use annotation under ParentQualifier, with a required value array and an
 * offset array that defaults to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeQualifier(ParentQualifier.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
public @interface TypeStringList {
    @Value3
    String[] value();

    @Value3
    String[] offset() default {};
}
