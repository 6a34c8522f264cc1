package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type qualifier for type uses and type parameters, applied by default to explicit bounds and
 * constructor results and to string and primitive literals.
 */
@DefaultForLocations({NullabilityLevel.EXPLICIT_LOWER_BOUND, NullabilityLevel.EXPLICIT_UPPER_BOUND})
@LiteralKinds({NullabilityKind.STRING, NullabilityKind.PRIMITIVE})
@QualifierParents({TypeUseMarker11.class, ParentQualifier.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@LocationDefault(NullabilityLevel.CONSTRUCTOR_RESULT)
public @interface TypeUseAnnotation6 {
}
