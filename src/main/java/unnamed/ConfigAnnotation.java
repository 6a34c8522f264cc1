/*
 * Runtime-retained marker with no elements; its empty @Target means it cannot annotate a
 * declaration directly and can appear only as an element value inside another annotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTypeMarker2
@QualifierOf(TypeBoundMarker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ConfigAnnotation {}
