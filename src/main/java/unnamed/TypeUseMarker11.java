/*
 * A type-use and type-parameter qualifier annotation, kept at runtime, with an optional string
 * array value that defaults to empty. Its meta-annotations name BaseQualifier as its parent and
 * mark it as the hierarchy default. They also list it as the default for exception parameters and
 * upper bounds of the eight primitive kinds, String and Void. Finally, they list it as the default
 * for literals of those primitive kinds and String.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@DefaultsFor(
        value = {
                NullabilityLevel.EXCEPTION_PARAMETER,
                NullabilityLevel.UPPER_BOUND
        },
        typeKinds = {PrimitiveKind.BOOLEAN,
                PrimitiveKind.BYTE,
                PrimitiveKind.CHAR,
                PrimitiveKind.DOUBLE,
                PrimitiveKind.FLOAT,
                PrimitiveKind.INT,
                PrimitiveKind.LONG,
                PrimitiveKind.SHORT},
        types = {String.class, Void.class}
)
@LiteralDefaults(
        typeKinds = {PrimitiveKind.BOOLEAN,
                PrimitiveKind.BYTE,
                PrimitiveKind.CHAR,
                PrimitiveKind.DOUBLE,
                PrimitiveKind.FLOAT,
                PrimitiveKind.INT,
                PrimitiveKind.LONG,
                PrimitiveKind.SHORT},
        types = {String.class}
)
@HierarchyDefault
@QualifierParent(BaseQualifier.class)
public @interface TypeUseMarker11 {
    @Value3
    String[] value() default {};
}
