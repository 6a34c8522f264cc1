/*
 * Runtime-retained qualifier for type uses and type parameters that carries a list of strings. It
 * is marked as a subtype qualifier of TypeRefTarget.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeQualifier(TypeRefTarget.class)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Tagged2 {
  @Value3
  String[] value();
}
