/*
 * Declares a documented, runtime-retained annotation for type uses and type parameters, marked as
 * a subtype of ParentUnit and as a kilo-prefixed multiple of QuantityUnit.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(ParentUnit.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@UnitsMultiple(prefix = Prefix.kilo, quantity = QuantityUnit.class)
public @interface InjectableScope {
}
