/*
 * Defines a documented method annotation that carries one required string value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@MetaAnnotation
@Documented
@Target(ElementType.METHOD)
public @interface MethodTag {
  String value();
}
