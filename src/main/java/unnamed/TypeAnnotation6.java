/*
 * Memberless, runtime-retained annotation for type uses and type parameters. Its meta-annotations
 * name BaseQualifier as its supertype and make it the default for exception parameters. They also
 * mark string literals, and set it as the upper bound for package and primitive type kinds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultQualifierFor(BoundKind.EXCEPTION_PARAMETER)
@KeepAnnotation
@LiteralQualifier(NullabilityKind.STRING)
@SubtypeQualifier(BaseQualifier.class)
@UpperBoundQualifier(typeKinds = {TypeKindValue.PACKAGE, TypeKindValue.INT, TypeKindValue.BOOLEAN, TypeKindValue.CHAR, TypeKindValue.DOUBLE, TypeKindValue.FLOAT, TypeKindValue.LONG, TypeKindValue.SHORT, TypeKindValue.BYTE})
public @interface TypeAnnotation6 {
}
