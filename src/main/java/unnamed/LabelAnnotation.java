/*
 * Runtime-retained annotation carrying one optional string value that reflection can read; @Keep
 * stops code shrinking from removing it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.Keep;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Keep
public @interface LabelAnnotation {
    String value() default "";
}
