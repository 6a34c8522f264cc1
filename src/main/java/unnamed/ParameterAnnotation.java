/*
 * A member-free annotation for parameters, methods and fields. It has no @Retention, so it gets
 * the default class retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import androidx.annotation.Keep;

@Keep
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ParameterAnnotation {
}
