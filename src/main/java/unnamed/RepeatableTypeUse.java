/*
 * Marker annotation for type uses and type parameters, kept at runtime and tied to TypeUseRoot
 * through QualifierParent.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@QualifierParent(TypeUseRoot.class)
public @interface RepeatableTypeUse {}
