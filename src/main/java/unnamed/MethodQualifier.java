/*
 * Runtime-visible annotation for methods and constructors that holds a required array of strings,
 * and is itself marked with QualifierMarker keyed to QualifierKey and with MetaAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierMarker(qualifier = QualifierKey.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
@MetaAnnotation
public @interface MethodQualifier {
    String[] value();
}
