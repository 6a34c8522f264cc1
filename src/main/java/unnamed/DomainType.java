/*
 * Runtime-retained annotation for classes that names a domain URL type, so the value can be read
 * by reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

/**
 * Domain URL type of the annotated class.
 */
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DomainType {
    /**
     * Has no default, so every use of the annotation must supply a value.
     */
    String domainUrlType();
}
