/*
 * Defines a meta-annotation that is kept at runtime, applies only to annotation types, is marked
 * @Inherited, and names a Visitor subclass through value().
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.simpleframework.xml.strategy.Visitor;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface BindingKeyType {

    Class<? extends Visitor> value();

}
