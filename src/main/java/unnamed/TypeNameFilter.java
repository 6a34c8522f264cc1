/*
 * Meta-annotation, retained at runtime and documented, whose elements list nullability levels,
 * type kinds, classes, names and name exceptions; every element defaults to an empty array.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@Documented
public @interface TypeNameFilter {
  NullabilityLevel[] value() default {};

  TypeKind[] typeKinds() default {};

  Class<?>[] types() default {};

  String[] names() default {};

  String[] namesExceptions() default {};
}
