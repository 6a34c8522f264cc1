/*
 * Runtime type-use annotation tied to ScopeRoot that carries one SiPrefix value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@QualifierParent(ScopeRoot.class)
public @interface ScopeAnnotation {
	// Leaving the value out yields SiPrefix.one.
	SiPrefix value() default SiPrefix.one;
}
