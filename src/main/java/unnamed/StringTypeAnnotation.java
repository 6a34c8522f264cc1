package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained qualifier for type uses and type parameters, checked by
 * TypeQualifierValidatorImpl.
 */
@TypeQualifier(NullabilityKind.STRING)
@TypeQualifierValidator(TypeQualifierValidatorImpl.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@NullabilityDefault(NullabilityLevel.LOWER_BOUND)
public @interface StringTypeAnnotation {
}
