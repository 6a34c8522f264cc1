/*
 * Runtime-retained, repeatable annotation for methods and constructors that pairs a list of
 * expressions with a boolean result. Several uses on one element are gathered into the nested
 * Container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ConditionalPostcondition(qualifier = TypeAnnotation6.class)
@Annotated3
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(ExpressionCheck2.Container.class)
public @interface ExpressionCheck2 {

  String[] expression();


  boolean result();


  @ConditionalPostcondition(qualifier = TypeAnnotation6.class)
  @Annotated3
  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @interface Container {
    // Holds the repeated ExpressionCheck2 uses. @Repeatable needs it, and its target and retention
    // are declared the same as the outer annotation's.
    ExpressionCheck2[] value();
  }
}
