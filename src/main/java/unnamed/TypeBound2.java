package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type qualifier applied by default to lower bounds; it may be written explicitly on lower and
 * upper bounds.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultAtLocation(TypeLocation.LOWER_BOUND)
@TargetLocationSet({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@TypeQualifierDefault({
        // Runtime retention lets reflection read this qualifier, and both type uses and type
        // parameters may carry it.
        NonNullTypeQualifier.class, BottomQualifier.class,
        TypeUseContainer.class, PolyQualifier.class})
public @interface TypeBound2 {
}
