package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Method annotation naming the entity class it applies to. */
@X33(16)
@Retention(RetentionPolicy.CLASS)
@BN3(allowedTargets = eg.FUNCTION)
@Target(ElementType.METHOD)
@U53(dg.BINARY)
public @interface EntityMapping {
  Class<?> entity() default Object.class;
}
