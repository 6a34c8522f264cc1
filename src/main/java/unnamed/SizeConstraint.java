/*
 * Runtime-visible type-use qualifier under SizeQualifier whose value names an SiPrefix and
 * defaults to SiPrefix.one when not given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierSupertypes(SizeQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface SizeConstraint {

    SiPrefix value() default SiPrefix.one;

}
