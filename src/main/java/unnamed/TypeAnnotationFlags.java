package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A type annotation carrying a set of boolean values.
 */

@ParentQualifier(TypeParameterMarker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface TypeAnnotationFlags {
	// The annotation is kept at runtime, so these flags can be read through reflection.
	boolean[] value();
}
