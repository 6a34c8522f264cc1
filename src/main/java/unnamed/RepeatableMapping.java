/*
 * Runtime-visible, repeatable annotation for methods and constructors. It carries a string-array
 * value and a map member marked optional. When it is applied more than once, Container holds the
 * instances.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Qualified(qualifier = MappingQualifier.class)
@Documented
@Repeatable(RepeatableMapping.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@MappingAnnotation
public @interface RepeatableMapping {

    String[] value();

    @Value3("value")
    @OptionalMember
    String[] map();

    /** Holds repeated {@link RepeatableMapping} annotations. */
    @Qualified(qualifier = MappingQualifier.class)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @MappingAnnotation
    @interface Container {
        // Java requires a repeatable annotation's container to have retention at least as long and
        // targets no wider. Container therefore repeats RUNTIME and METHOD/CONSTRUCTOR, and
        // changing either side alone breaks compilation.
        RepeatableMapping[] value();
    }
}
