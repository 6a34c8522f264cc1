/*
 * Runtime-retained annotation with no members, itself marked with InjectQualifier.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@InjectQualifier
public @interface QualifierAnnotation {
}
