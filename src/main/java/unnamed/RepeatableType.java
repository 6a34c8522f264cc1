/*
 * Member-less type annotation for type uses and type parameters. It is kept at runtime and
 * declared through SubtypeOfQualifier as a subtype of SuperQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOfQualifier(SuperQualifier.class)
public @interface RepeatableType {
}
