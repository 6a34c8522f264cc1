package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type that lists included classes and subcomponent classes.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DaggerModule {
  /**
   * Runtime retention keeps both arrays readable by reflection, and each defaults to empty.
   */
  Class<?>[] subcomponents() default {};

  Class<?>[] includes() default {};
}
