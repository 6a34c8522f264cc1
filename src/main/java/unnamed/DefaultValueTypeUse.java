package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type qualifier for type uses and type parameters carrying a prefix value.
 */
@QualifierParents(BaseQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface DefaultValueTypeUse {

  // With no argument the qualifier means SiPrefix.one, so a bare @DefaultValueTypeUse equals
  // @DefaultValueTypeUse(SiPrefix.one).
  SiPrefix value() default SiPrefix.one;
}
