/*
 * Marker annotation with no members, allowed on types and packages and retained in class files but
 * not visible to runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import com.google.android.gms.common.annotation.KeepForSdk;

@Applicability({ElementType.METHOD, ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
@KeepForSdk
public @interface QualifierMarker {
}
