package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type use that may be {@code null}.
 */
@NullnessQualifier(when = NullnessWhen.MAYBE)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
@Experimental
@Dao
public @interface NullableTypeUse2 {}
