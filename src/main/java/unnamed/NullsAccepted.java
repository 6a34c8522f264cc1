/*
 * Method annotation, kept at runtime, that carries one boolean flag, nullsAccepted, which is true
 * unless written otherwise.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NullsAccepted {
	/**
	 * The {@code @NullsAccepted} annotation implies {@code true}.
	 */
	boolean nullsAccepted() default true;
}
