/*
 * Field annotation with a required int value and an optional defaultValue string; source retention
 * means the compiler drops it from class files.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RestrictScope(RestrictScope.Scope.LIBRARY_GROUP_PREFIX)
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface FieldDescriptor {

  int value();

  String defaultValue() default "";
}
