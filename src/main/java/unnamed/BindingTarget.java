/*
 * Marker for parameters, methods and fields, protected by @Keep, with the default class retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import androidx.annotation.Keep;

@Keep
@Target({
    ElementType.PARAMETER,
    ElementType.METHOD,
    ElementType.FIELD
})
public @interface BindingTarget {
}
