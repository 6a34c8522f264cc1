/*
 * Documented hint on methods and constructors that names a replacement expression plus the imports
 * it needs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface ReplaceHint {

  String replacement();

  String[] imports() default {};

  String[] staticImports() default {};
}
