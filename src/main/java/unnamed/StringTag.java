package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable runtime annotation for methods and constructors that carries an array of strings.
 * Repeated uses are gathered into Container, which has the same targets, retention and Qualifier,
 * as Java requires of a container.
 */
@Documented
@Repeatable(StringTag.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Qualifier(
   qualifier = TypeAnnotation6.class
)
public @interface StringTag {
   String[] value();

   @Documented
   @Retention(RetentionPolicy.RUNTIME)
   @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
   @Qualifier(
      qualifier = TypeAnnotation6.class
   )
   @interface Container {
      // Filled by the compiler when StringTag appears more than once on one element.
      StringTag[] value();
   }
}
