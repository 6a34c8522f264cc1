/*
 * Defines a member-less annotation, itself marked with MetaAnnotation, allowed only on parameters,
 * methods and fields.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@MetaAnnotation
@Target(value = {ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ParamFieldMethodMarker {
}
