/*
 * A runtime-retained annotation for type uses and type parameters. It carries one required string
 * value and names RepeatableTagContainer as its qualifier supertype.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierSupertypes(value = RepeatableTagContainer.class)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface RepeatableTag {
    String value();
}
