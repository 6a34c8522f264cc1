/*
 * Element-free marker with source retention in both Java and Kotlin terms, so the compiler
 * discards it and it never reaches class files.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.annotation.AnnotationRetention;

@RetentionLevel(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker {
}
