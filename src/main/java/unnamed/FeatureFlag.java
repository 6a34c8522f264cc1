/*
 * Declares a runtime-retained annotation for types, whose meta-annotations name fields, methods
 * and parameters as the element kinds that get a nonnull default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Nonnull
@TypeQualifierDefault({
        ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER,
})
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@ElementTypesAreNonnull
public @interface FeatureFlag {
}
