/*
 * Marker annotation with no members, kept in compiled class files but not retained for runtime
 * reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@SinceKotlin(version = "1.2")
public @interface BinaryOnlyApi {
}
