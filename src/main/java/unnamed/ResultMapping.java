/*
 * Runtime annotation on methods and constructors holding string arrays; it is repeatable, so
 * several uses on one element are collected into Container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Repeatable(ResultMapping.Container.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@QualifierBinding(qualifier = TypeStringList.class)
@Annotated3
public @interface ResultMapping {
    @ArgumentFor("value")
    @Value3
    String[] targetValue();

    @Value3
    String[] value();

    // Optional and empty by default, while targetValue and value must always be given.
    @ArgumentFor("offset")
    @Value3
    String[] offset() default {};

    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @Annotated3
    @QualifierBinding(qualifier = TypeStringList.class)
    @Documented
    @interface Container {
        ResultMapping[] value();
    }
}
