/*
 * Declares an annotation kept at runtime and allowed on type uses and type parameters, tied
 * through QualifierTargets to the TypeUseMarker9 and NullnessMarker types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierTargets({TypeUseMarker9.class, NullnessMarker.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NonNullTypeQualifier {
}
