/*
 * Documented annotation for types, visible at runtime, that lists annotation classes; when no
 * value is given, the list is empty.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProvidedTypes {
  Class<? extends Annotation>[] value() default {};
}
