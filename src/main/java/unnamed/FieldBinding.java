/*
 * Repeatable runtime annotation for methods and constructors that names fields, with a target list
 * that defaults to {"this"} and a postcondition qualified by FieldsInitialized. When it is
 * repeated, the nested container collects the uses.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Postcondition(qualifier = FieldsInitialized.class)
@Documented
@Repeatable(FieldBinding.FieldBindingContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Annotated3
public @interface FieldBinding {
    @ArgumentOf("value")
    String[] fields();

    String[] value() default {"this"};

    @Postcondition(qualifier = FieldsInitialized.class)
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Annotated3
    @interface FieldBindingContainer {
        // Holds each FieldBinding when the annotation appears more than once on one member.
        FieldBinding[] value();
    }
}
