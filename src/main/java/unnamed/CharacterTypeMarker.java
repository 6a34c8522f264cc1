/*
 * Runtime-retained type-use qualifier placed beneath TypeUseAnnotation3; it is the default for,
 * and the bound of, the CHAR type kind and Character.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeKindDefaults(
    typeKinds = {QualifierTypeKind.CHAR},
    types = {
        Character.class
    }
)
@TypeKindBounds(
    typeKinds = {QualifierTypeKind.CHAR},
    types = {
        Character.class
    }
)
@QualifierSupertypes(value={TypeUseAnnotation3.class})
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface CharacterTypeMarker {
}
