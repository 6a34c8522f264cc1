/*
 * A runtime, repeatable annotation that puts a string array on methods and constructors.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifiedBy(
   qualifier = ConfigAnnotation.class
)
@Documented
@Repeatable(RouteTargets.RouteTargetsContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Annotated3
public @interface RouteTargets {
   String[] value();

   @QualifiedBy(
      qualifier = ConfigAnnotation.class
   )
   @Documented
   @Retention(RetentionPolicy.RUNTIME)
   @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
   @Annotated3
   public @interface RouteTargetsContainer {
      RouteTargets[] value();
   }
}
