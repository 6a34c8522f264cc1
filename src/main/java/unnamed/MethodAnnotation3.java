/*
 * Member-less marker annotation for methods. RetentionPolicy.CLASS keeps it in class files but not
 * at runtime, and TargetSet and BinaryRetention state the matching function target and binary
 * retention.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@TargetSet(allowedTargets = AnnotationTarget.FUNCTION)
@AnnotationTypeMarker
@BinaryRetention(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodAnnotation3 {}
